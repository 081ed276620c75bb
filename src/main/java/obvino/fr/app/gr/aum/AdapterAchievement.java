/*
 * Keeps one shared list of achievements and shows each one as a card with an image, a title, a
 * description and a progress bar. Callers reach the single adapter through getInstance. They add
 * cards at the end with addAchievement and drop them by position with disableCard, and each change
 * names the affected row, so only that card is redrawn.
 */
package obvino.fr.app.gr.aum;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The one list of achievement cards shown by AchievementReceiver. A swiped card is disabled, that
 * is taken off the list.
 */
public class AdapterAchievement extends RecyclerView.Adapter<AdapterAchievement.AchievementViewHolder> {

    /**
     * Created on the first getInstance call and kept after that, so every caller works on the same
     * list.
     */
    private static AdapterAchievement mInstance = null;
    private List<Achievement> mAchievementList = new ArrayList<>();

    public static AdapterAchievement getInstance() {
        if (mInstance == null) mInstance = new AdapterAchievement();
        return mInstance;
    }

    /**
     * Returns the adapter's own list, not a copy; a change made through it reaches the cards only
     * after a notify call.
     */
    public List<Achievement> getAchievementList() {
        return mAchievementList;
    }

    public void addAchievement(Achievement pAchievement) {
        mAchievementList.add(pAchievement);
        // The new item is always last: with two cards shown, the list grows to three and row 2 is
        // announced.
        notifyItemInserted(mAchievementList.size() - 1);
    }

    public void disableCard(Achievement pAchievement, int pPosition) {
        Timber.i("disableCard: " + pAchievement);
        // Removal goes by position alone, which must be between 0 and size minus one; the
        // achievement argument is only logged.
        mAchievementList.remove(pPosition);
        notifyItemRemoved(pPosition);
    }

    @Override
    public AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AchievementViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_achievement_card, parent, false));
    }

    @Override
    public void onBindViewHolder(AchievementViewHolder holder, int position) {
        Achievement achievement = mAchievementList.get(position);
        holder.mTvTitle.setText(achievement.getmTitle());
        holder.mTvDescription.setText(achievement.getmDescription());
        holder.mPbProgress.setMax(achievement.getmToComplete());
        // The bar is filled as now out of toComplete: 3 of 5 shows three fifths.
        holder.mPbProgress.setProgress(achievement.getmNow());
        // A nonzero drawable resource id wins over the URL; a zero id falls back to the URL,
        // loaded by Picasso, and with neither the image view is left untouched.
        if (achievement.getmResImg() != 0) {
            holder.mIvImage.setImageResource(achievement.getmResImg());
        } else if (achievement.getmUrlImg() != null && !achievement.getmUrlImg().isEmpty()) {
            Picasso.with(holder.mIvImage.getContext()).load(achievement.getmUrlImg()).into(holder.mIvImage);
        }
    }

    @Override
    public int getItemCount() {
        return mAchievementList.size();
    }

    static class AchievementViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImage;
        TextView mTvTitle;
        TextView mTvDescription;
        ProgressBar mPbProgress;

        AchievementViewHolder(View itemView) {
            super(itemView);
            mIvImage = (ImageView) itemView.findViewById(R.id.achievement_card_iv_image);
            mTvTitle = (TextView) itemView.findViewById(R.id.achievement_card_tv_title);
            mTvDescription = (TextView) itemView.findViewById(R.id.achievement_card_tv_description);
            mPbProgress = (ProgressBar) itemView.findViewById(R.id.achievement_card_pb_progress);
        }
    }
}
