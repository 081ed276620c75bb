/*
 * Each page fragment shows one drawable from listIntTutorial, picked by the integer stored under
 * ARG_OBJECT and loaded into an ImageView by Picasso. When a page becomes visible, it tells the
 * host ActivityTutorial to enable the button on the last index and to disable it on any other
 * index. It needs arguments holding that index and an ActivityTutorial host, or the getArguments
 * and cast calls fail.
 */
package obvino.fr.app.gr.aum.composants.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import obvino.fr.app.gr.aum.R;

import timber.log.Timber;

public class FragmentTutorial extends Fragment {
    // Drawable ids of the tutorial pages
    public static final Integer[] listIntTutorial = {
            R.drawable.old_tutorial1,
            R.drawable.old_tutorial2,
            R.drawable.old_tutorial3,
            R.drawable.old_tutorial4,
            R.drawable.old_tutorial5,
            R.drawable.old_tutorial6};
    // Key to save the data in the bundle
    public static final String ARG_OBJECT = "object";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.tutorial_widget, container, false);
        // The arguments must not be null, and the index must be between 0 and
        // listIntTutorial.length - 1, or the array lookup below throws.
        Bundle args = getArguments();

        Timber.d("arg = "+args.getInt(ARG_OBJECT));

        ImageView imv = (ImageView) rootView.findViewById(R.id.tuto_img);
        Picasso.with(getContext()).load(listIntTutorial[args.getInt(ARG_OBJECT)]).into(imv);
        return rootView;
    }

    /**
     * The pager creates the next page ahead of time, so the button follows the page shown rather
     * than the page created.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can report visibility before the fragment is attached, when getActivity is
        // null. Pages being hidden are skipped, so only the newly shown page sets the button.
        if (!isVisibleToUser || getActivity() == null) {
            return;
        }
        // With six drawables the last index is 5. Page 5 enables the button and pages 0 to 4
        // disable it, so swiping back from the end disables it again.
        if (getArguments().getInt(ARG_OBJECT) == listIntTutorial.length - 1) {
            ((ActivityTutorial) getActivity()).setBtnStartVisible();
        } else {
            ((ActivityTutorial) getActivity()).setBtnStartInvisible();

        }
    }
}
