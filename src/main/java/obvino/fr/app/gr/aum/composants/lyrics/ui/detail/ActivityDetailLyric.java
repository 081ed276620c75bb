/*
 * Hosts a swipeable pager of lyric detail pages, one page per stored Lyric row, and each page is a
 * FragmentDetailLyrics built for its index. On resume it reads the launch extras and moves the
 * pager to the requested lyric, by position or by object id. The pages read the manager flag from
 * the extras, and going back passes it to the list screen.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.SugarRecord;

import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.list.ActivityListLyrics;

public class ActivityDetailLyric extends FragmentActivity {

    ///////////////
    // FIELDS

    private int posLyric;
    /**
     * Set only in onResume from the IS_MANAGER extra, so it stays false until then or when the
     * intent has no extras.
     */
    private boolean isManager;
    String objectId;

    @BindView(R.id.viewpager_container)
    ViewPager pager;

    ///////////////
    // INIT

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager);
        ButterKnife.bind(this);
        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    ///////////////
    // GETTERS / SETTERS


    public boolean isManager() {
        return isManager;
    }

    public ViewPager getPager() {
        return pager;
    }

    @Override
    protected void onResume() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            posLyric = b.getInt("POS_LYRIC");
            isManager = b.getBoolean("IS_MANAGER");
            objectId = b.getString("OBJECT_ID");

            if (objectId != null && !objectId.isEmpty()) {

                // The search uses the same title order as the pages, so the index it finds is the
                // page index. With titles B, A, C and the id of C, the sorted list is A, B, C and
                // the pager opens page 2. If no row matches, the POS_LYRIC value stays, which is 0
                // when that extra is absent.
                List<Lyric> lyricList = Lyric.orderByTitle(SugarRecord.find(Lyric.class, null));
                for (Lyric lyric : lyricList) {
                    if (lyric.getObjectId().equals(objectId)) {
                        posLyric = lyricList.indexOf(lyric);
                        break;
                    }
                }
            }

            pager.setCurrentItem(posLyric);
        }

        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back reopens the list screen with the current manager flag and then finishes this
        // activity.
        Intent intent = new Intent(ActivityDetailLyric.this, ActivityListLyrics.class);
        intent.putExtra("IS_MANAGER", isManager);
        startActivity(intent);
        finish();
    }


    ///////////////
    // INNER CLASS

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int pos) {
            return FragmentDetailLyrics.newInstance(pos);
        }

        @Override
        public int getCount() {
            // Runs a fresh query each time the adapter asks, so the page count follows the table's
            // current size.
            return SugarRecord.find(Lyric.class, null).size();
        }
    }
}
