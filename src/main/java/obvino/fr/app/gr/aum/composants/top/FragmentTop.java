/*
 * Lists the locally stored Top records, one image row each, decoded from the file saved on the
 * device. Tapping a row opens that Top's store address in ActivitySocial's web view. The tops list
 * is read once per view creation and shared by the adapter and the click listener, so row
 * positions and list indexes match.
 */
package obvino.fr.app.gr.aum.composants.top;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.composants.top.model.AllTop;
import obvino.fr.app.gr.aum.composants.top.model.Top;

/**
 * The stored Tops, each shown by its downloaded image; a tap opens its store page.
 */
public class FragmentTop extends Fragment {

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle savedInstanceState) {
        View v = pInflater.inflate(R.layout.fragment_top, pContainer, false);
        // Final so the click listener can index the same list the adapter shows; later changes to
        // stored Tops appear only when the view is recreated.
        final List<Top> tops = AllTop.findAllTop();

        ListView listView = (ListView) v.findViewById(R.id.fragment_top_lv);
        listView.setAdapter(new ArrayAdapter<Top>(getActivity(), R.layout.item_top, tops) {
            @Override
            public View getView(int pPosition, View pConvertView, ViewGroup pParent) {
                // Reuses a recycled row when given one; the cast assumes the root of item_top is
                // itself an ImageView.
                ImageView imageView = (ImageView) (pConvertView != null ? pConvertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_top, pParent, false));
                // Decodes the file on the UI thread at each bind; decodeFile yields null for an
                // unreadable file, leaving the row without an image.
                imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(pPosition).getLocalPathImage()));
                return imageView;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId) {
                // pPosition indexes the list shared with the adapter, so the tapped row's Top is
                // the one opened.
                ActivitySocial.navigateToWV(getActivity(), tops.get(pPosition).getmUrlPlaystore());
            }
        });
        return v;
    }
}
