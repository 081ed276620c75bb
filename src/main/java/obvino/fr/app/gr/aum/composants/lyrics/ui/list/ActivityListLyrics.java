package obvino.fr.app.gr.aum.composants.lyrics.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.orm.SugarRecord;
import com.orm.query.Condition;
import com.orm.query.Select;

import java.util.ArrayList;
import java.util.List;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.composants.lyrics.model.Lyric;
import obvino.fr.app.gr.aum.composants.lyrics.ui.detail.ActivityDetailLyric;
import obvino.fr.app.gr.aum.core.features.Feature;
import obvino.fr.app.gr.aum.utils.UiUtils;

/**
 * The titles of the stored lyrics, in the title order of the detail pages, under the name of the
 * LYRICS feature. A tap opens the detail on that lyric and closes the list (the detail's Back opens
 * it again); Back returns to the home.
 * Extra IS_MANAGER (boolean): passed on to the detail, which then offers to edit the lyric.
 */
public class ActivityListLyrics extends Activity implements AdapterView.OnItemClickListener {

    private boolean mIsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrics_list);
        mIsManager = getIntent().getBooleanExtra("IS_MANAGER", false);
        UiUtils.manageToolbar((TextView) findViewById(R.id.lyrics_list_tv_title),
                Select.from(Feature.class).where(Condition.prop("featureid").eq("LYRICS")).first(), false);

        List<String> titles = new ArrayList<>();
        for (Lyric lyric : Lyric.orderByTitle(SugarRecord.find(Lyric.class, null))) {
            titles.add(lyric.getmTitle());
        }
        ListView listView = (ListView) findViewById(R.id.lyrics_list_lv);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(this, ActivityDetailLyric.class)
                .putExtra("POS_LYRIC", position)
                .putExtra("IS_MANAGER", mIsManager));
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class).putExtra("NAVIGATION_TO", "HOME"));
        finish();
    }
}
