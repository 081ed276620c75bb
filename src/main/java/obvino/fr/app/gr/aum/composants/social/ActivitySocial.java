package obvino.fr.app.gr.aum.composants.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import timber.log.Timber;

public class ActivitySocial extends FragmentActivity {

    /**
     * Activity with social media display
     * The type of social media depends on the intent extra (TYPE_WEB_VIEW)
     * Display as much ad Social media as needed by the category
     *
     * @param Intent's extras:   TYPE_WEB_VIEW (String) : NEWS, MEDIA or a single social type
     */

    public static final String FACEBOOK = "FACEBOOK";
    public static final String TWITTER = "TWITTER";
    public static final String INSTAGRAM = "INSTAGRAM";
    public static final String YOUTUBE = "YOUTUBE";
    public static final String NO_DATA = "NO_DATA";

    /*
     *  bind matching Java object from xml code
     */
    @BindView(R.id.viewpager_container)
    ViewPager mPager;

    private int mCount;
    private String mTypeSocial;
    private ParseConfig mParseConfig;

    private WebView web;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager);
        ButterKnife.bind(this);

        // An empty type makes a missing extras bundle still show one page. A null type means the
        // bundle lacked TYPE_WEB_VIEW, and that sends the user home below.
        mTypeSocial = "";
        // Take arguments from bundle
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mTypeSocial = extras.getString("TYPE_WEB_VIEW");
        }

        Timber.tag("HOTFIX_SOCIAL").d("type social pass\u00e9 : " + mTypeSocial);

        // Retrieve ParseConfig from database
        mParseConfig = (SugarRecord.find(ParseConfig.class, null).size() != 0) ? SugarRecord.find(ParseConfig.class, null).get(0) : null;

        /*
         * determine count of social media to display according to the category
         */
        if(mTypeSocial != null && mParseConfig != null)
        {
            if (mTypeSocial.equals("NEWS") || mTypeSocial.equals("MEDIA")) {
                if (mTypeSocial.equals("NEWS")) {
                    // Two pages only when both the Facebook and Twitter URLs are set; getItem
                    // relies on this and asks for page 1 only in that case.
                    if (!mParseConfig.getmUrlFacebook().isEmpty() && !mParseConfig.getmUrlTwitter().isEmpty())
                        mCount = 2;
                    else
                        mCount = 1;
                }

                if (mTypeSocial.equals("MEDIA")) {
                    // Same rule for MEDIA: two pages only when both the video and Instagram URLs
                    // are set.
                    if (!mParseConfig.getmUrlVideo().isEmpty() && !mParseConfig.getmUrlInstagram().isEmpty())
                        mCount = 2;
                    else
                        mCount = 1;
                }

            } else {
                // A single social type, or the empty type from an intent without extras, always
                // shows exactly one page.
                mCount = 1;
            }
            mPager.setAdapter(new SocialPagerAdapter(getSupportFragmentManager()));
        }
        else {
            //Navigate to home when something goes wrong
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("NAVIGATION_TO", "HOME");
            startActivity(intent);

            // Finish so that back from home does not return to this activity.
            ActivitySocial.this.finish();
        }
    }


    /*
     * Called on arrow next pression
     */
    public void MoveNext(View view) {
        // ViewPager keeps the index within 0..count-1, so on the last page this has no effect.
        mPager.setCurrentItem(mPager.getCurrentItem() + 1);
    }

    /*
     * Called on arrow previous pression
     */
    public void MovePrevious(View view) {
        mPager.setCurrentItem(mPager.getCurrentItem() - 1);
    }

    /*
     * Sets the WebView used for back navigation
     */
    public void setWeb(WebView web) {
        this.web = web;
    }

    @Override
    public void onBackPressed() {
        if (web != null) {
            // Web history is unwound first; only then does back move from page 1 to page 0, and
            // only from page 0 does it leave the activity.
            if (web.canGoBack()) {
                web.goBack();
            }
            else if(mPager.getCurrentItem() == 1)
            {
                mPager.setCurrentItem(0);
            }
            else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The social type of the first page of NEWS or MEDIA, any other type as it is. With one page,
     * this is whichever of the two URLs is set, or NO_DATA when neither is. With two pages, both
     * URLs are set, so page 0 is always Facebook (NEWS) or the video (MEDIA).
     */
    public static String getFirstPageType(ParseConfig pParseConfig, String pTypeSocial) {
        if (pTypeSocial.equals("NEWS")) {
            String socialToGo;
            if (pParseConfig.getmUrlFacebook().equals("") && pParseConfig.getmUrlTwitter().equals(""))
                socialToGo = NO_DATA;
            else if (!pParseConfig.getmUrlFacebook().equals(""))
                socialToGo = FACEBOOK;
            else
                socialToGo = TWITTER;
            Timber.tag("HOTFIX_SOCIAL").d("socialtogo = " + socialToGo);
            return socialToGo;
        } else if (pTypeSocial.equals("MEDIA")) {
            String socialToGo;
            if(pParseConfig.getmUrlVideo().equals("") && pParseConfig.getmUrlInstagram().equals(""))
                socialToGo = NO_DATA;
            else if (!pParseConfig.getmUrlVideo().equals(""))
                socialToGo = YOUTUBE;
            else
                socialToGo = INSTAGRAM;
            Timber.tag("HOTFIX_SOCIAL").d("socialtogo = "+socialToGo);
            return socialToGo;
        } else
            return pTypeSocial;
    }

    /*
     *  PagerAdapter for ViewPager
     */
    private class SocialPagerAdapter extends FragmentPagerAdapter {
        public SocialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            switch (pos) {

                case 0:
                    return FragmentSocial.newInstance(getFirstPageType(mParseConfig, mTypeSocial), mCount);

                case 1:
                    if (mTypeSocial.equals("NEWS")) {
                        Timber.tag("HOTFIX_SOCIAL").d("socialtogo = TWITTER");
                        // Page 1 exists only when mCount is 2, so the count is passed as a literal
                        // 2.
                        return FragmentSocial.newInstance(TWITTER, 2);
                    } else if (mTypeSocial.equals("MEDIA")) {
                        Timber.tag("HOTFIX_SOCIAL").d("socialtogo = INSTAGRAM");
                        return FragmentSocial.newInstance(INSTAGRAM, 2);
                    } else
                        return null;

            }
            return null;
        }

        @Override
        public int getCount() {
            return mCount;
        }
    }

    /*
     *  Start ActivitySocial with the given type of web view
     */
    public static void navigateToWV(Activity activity, String valueTypeWV)
    {
        Intent intent = new Intent(activity, ActivitySocial.class);
        intent.putExtra("TYPE_WEB_VIEW", valueTypeWV);
        activity.startActivity(intent);
    }
}
