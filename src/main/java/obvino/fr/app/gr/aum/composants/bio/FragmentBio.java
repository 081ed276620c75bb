/*
 * Builds the bio screen once per view creation, reading everything through a new InteractorBio; as
 * a plain Fragment it sets up no decor, presenter or Back handling of its own, unlike the
 * NewAFragment screens.
 */
package obvino.fr.app.gr.aum.composants.bio;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.bio.interactorBio.InteractorBio;
import obvino.fr.app.gr.aum.composants.bio.model.Bio;

/**
 * The stored bio, its text and image, under the name of the BIO feature.
 */
public class FragmentBio extends Fragment {

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle savedInstanceState) {
        // attachToRoot is false: the container only lends layout parameters, and the fragment
        // manager adds the returned view itself.
        View v = pInflater.inflate(R.layout.fragment_bio, pContainer, false);
        InteractorBio interactorBio = new InteractorBio();

        ((TextView) v.findViewById(R.id.fragment_bio_tv_title)).setText(interactorBio.getNameFeatureBio());
        Bio bio = interactorBio.getBio();
        // With no stored bio the content text stays as the layout inflated it, while the title and
        // the image are still set.
        if (bio != null) {
            ((TextView) v.findViewById(R.id.fragment_bio_tv_content)).setText(bio.getmBio());
        }
        ((ImageView) v.findViewById(R.id.fragment_bio_iv)).setImageBitmap(interactorBio.getImageBio());
        return v;
    }
}
