/*
 * Feeds a home grid from a list of Feature, giving one cell per feature in list order. getItem
 * returns the Feature itself, and the home's click handler casts the item back to Feature.
 */
package obvino.fr.app.gr.aum.composants.home;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.features.Feature;

/**
 * The buttons of a home grid: each feature's stored button image and its name.
 */
public class AdapterFeatures extends BaseAdapter {
    /**
     * Kept as passed in; the count and the items are read directly from this list.
     */
    private final List<Feature> mFeatures;

    public AdapterFeatures(List<Feature> pFeatures) {
        mFeatures = pFeatures;
    }

    @Override
    public int getCount() {
        return mFeatures.size();
    }

    @Override
    public Feature getItem(int position) {
        return mFeatures.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused and only refilled, so both the text and the image must be set
        // on every call.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.home_feature_item, parent, false);
        Feature feature = getItem(position);
        ((TextView) view.findViewById(R.id.home_feature_tv)).setText(feature.getNameFeature());
        ((ImageView) view.findViewById(R.id.home_feature_iv)).setImageBitmap(
                feature.getmLocalPathImg() != null ? BitmapFactory.decodeFile(feature.getmLocalPathImg()) : null);
        return view;
    }
}
