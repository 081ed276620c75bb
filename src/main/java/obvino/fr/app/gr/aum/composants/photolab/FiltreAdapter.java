/*
 * Backs a list or grid widget with every stored Filtre record, read once when the adapter is built
 * and passed through Filtre.order. Each row is inflated from the given layout, and its imageView
 * is filled by filter type. The type marking no filter gets a fixed icon. Other types get an image
 * loaded by Picasso from the local file or, failing that, the remote URL. The list is never
 * reloaded, so getListPhotoCollection returns the same instance the rows are drawn from.
 */
package obvino.fr.app.gr.aum.composants.photolab;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import obvino.fr.app.gr.aum.R;

import timber.log.Timber;

public class FiltreAdapter extends BaseAdapter {
    private Context mContext;
    public List<Filtre> listPhotoCollection;
    int layoutResourceId;

    public FiltreAdapter(Context context, int layoutResourceId) {

        // get the context
        mContext = context;
        this.layoutResourceId = layoutResourceId;

        // SugarRecord.find with a null where clause selects every Filtre row; an empty table gives
        // an empty list and getCount then returns 0.
        listPhotoCollection = Filtre.order(SugarRecord.find(Filtre.class, null));

    }

    // return the number of images
    @Override
    public int getCount() {
        return listPhotoCollection.size();
    }

    // return the item at the specified position
    @Override
    public Object getItem(int position) {
        return listPhotoCollection.get(position);
    }

    // return the ID of an item
    @Override
    public long getItemId(int position) {
        return 0;
    }

    // get a View that displays the data at the specified position
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Timber.d("filtre : " + listPhotoCollection.get(position));
        Timber.i("FiltreAdapter", "position : " + position);

        // The context must be an Activity because it is cast to get the inflater; any other
        // Context throws ClassCastException here.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();

        View row = inflater.inflate(layoutResourceId, parent, false);
        ImageView imageView = (ImageView) row.findViewById(R.id.imageView);

        if (listPhotoCollection.get(position).getmType().equals(Filtre.TYPE_SANS)) {
            imageView.setImageResource(R.drawable.photolab_ic_filter_none);
        } else {

            // A non-empty local path wins over the URL; if both are null or empty, the image view
            // keeps whatever the inflated layout sets.
            if (listPhotoCollection.get(position).getLocalPath() != null && !listPhotoCollection.get(position).getLocalPath().isEmpty()) {
                Picasso.with(mContext)
                        .load(new File(listPhotoCollection.get(position).getLocalPath()))
                        .into(imageView);
            } else {
                if (listPhotoCollection.get(position).getmUrl() != null && !listPhotoCollection.get(position).getmUrl().isEmpty()) {
                    Picasso.with(mContext)
                            .load(listPhotoCollection.get(position).getmUrl()).into(imageView);
                }
            }


        }


        return row;
    }

    public List<Filtre> getListPhotoCollection() {
        return listPhotoCollection;
    }

}
