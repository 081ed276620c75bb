package obvino.fr.app.gr.aum.composants.social;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * One page of ActivitySocial: a web view on the page of a social type (its address is taken from
 * the stored ParseConfig), on an address given as the type, or on nothing for NO_DATA. With two
 * pages, arrows lead to the other one (ActivitySocial.MoveNext / MovePrevious).
 */
public class FragmentSocial extends Fragment {

    private static final String ARG_TYPE = "TYPE_WEB_VIEW";
    private static final String ARG_COUNT = "COUNT";

    private WebView mWebView;

    public static FragmentSocial newInstance(String pType, int pCount) {
        FragmentSocial fragment = new FragmentSocial();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, pType);
        args.putInt(ARG_COUNT, pCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle savedInstanceState) {
        View v = pInflater.inflate(R.layout.fragment_social, pContainer, false);
        mWebView = (WebView) v.findViewById(R.id.fragment_social_wv);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view, so back walks them
        mWebView.setWebViewClient(new WebViewClient());
        String url = getUrl(getArguments().getString(ARG_TYPE));
        if (url != null) {
            mWebView.loadUrl(url);
        }

        int arrows = getArguments().getInt(ARG_COUNT) == 2 ? View.VISIBLE : View.GONE;
        v.findViewById(R.id.fragment_social_iv_previous).setVisibility(arrows);
        v.findViewById(R.id.fragment_social_iv_next).setVisibility(arrows);

        if (getUserVisibleHint()) {
            registerWeb();
        }
        return v;
    }

    /**
     * The pager creates the next page ahead of time: back follows the web view of the page shown.
     */
    @Override
    public void setUserVisibleHint(boolean pIsVisibleToUser) {
        super.setUserVisibleHint(pIsVisibleToUser);
        if (pIsVisibleToUser && mWebView != null) {
            registerWeb();
        }
    }

    private void registerWeb() {
        if (getActivity() instanceof ActivitySocial) {
            ((ActivitySocial) getActivity()).setWeb(mWebView);
        }
    }

    /**
     * The address of a social type, the type itself when it is an address, null for NO_DATA.
     */
    private static String getUrl(String pType) {
        ParseConfig parseConfig = SugarRecord.first(ParseConfig.class);
        switch (pType) {
            case ActivitySocial.FACEBOOK:
                return parseConfig.getmUrlFacebook();
            case ActivitySocial.TWITTER:
                return parseConfig.getmUrlTwitter();
            case ActivitySocial.YOUTUBE:
                return parseConfig.getmUrlVideo();
            case ActivitySocial.INSTAGRAM:
                return parseConfig.getmUrlInstagram();
            case ActivitySocial.NO_DATA:
                return null;
            default:
                return pType;
        }
    }
}
