/*
 * Declares a RecyclerView adapter over AdapterTourList's ToursViewHolder that reports no items,
 * creates no holders and binds nothing.
 */
package obvino.fr.app.gr.aum.composants.tour.list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class AdapterAgendaList extends RecyclerView.Adapter<AdapterTourList.ToursViewHolder>
{

    @Override
    public AdapterTourList.ToursViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        return null;
    }

    @Override
    public void onBindViewHolder(AdapterTourList.ToursViewHolder holder, int position)
    {

    }

    @Override
    public int getItemCount()
    {
        // With a count of zero, RecyclerView never asks this adapter to create or bind a holder.
        return 0;
    }
}
