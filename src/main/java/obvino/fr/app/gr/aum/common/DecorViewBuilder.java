package obvino.fr.app.gr.aum.common;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.orm.SugarRecord;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

/**
 * The decor that a screen asks of MainActivity: toolbar text and colour, the client background, the
 * top-left back button and the corner buttons. It starts bare: a toolbar in the app's colour and no
 * button.
 */
public class DecorViewBuilder {
    private final MainActivity mActivity;
    private final IBackNavigation mScreen;
    private final ParseConfig mParseConfig;

    public DecorViewBuilder(MainActivity pActivity, IBackNavigation pScreen) {
        mActivity = pActivity;
        mScreen = pScreen;
        ParseConfig parseConfig = SugarRecord.first(ParseConfig.class);
        mParseConfig = parseConfig != null ? parseConfig : new ParseConfig();
        withTextToolbar("");
        if (mParseConfig.getmCouleurApp() != null) {
            withToolbarColor(mParseConfig.getmCouleurApp());
        }
        mActivity.findViewById(R.id.main_iv_left_top).setVisibility(View.GONE);
        ((ImageView) mActivity.findViewById(R.id.main_iv_background)).setImageDrawable(null);
        mActivity.hideRightTop();
        mActivity.hideRightBot();
        mActivity.changeCalque(false);
    }

    public DecorViewBuilder withTextToolbar(CharSequence pText) {
        ((TextView) mActivity.findViewById(R.id.main_tv_toolbar_title)).setText(pText);
        return this;
    }

    public DecorViewBuilder withToolbarColor(String pColor) {
        mActivity.findViewById(R.id.main_ll_toolbar).setBackgroundColor(Color.parseColor(pColor));
        return this;
    }

    /** The client's background image, or the app's colour while none is stored. */
    public DecorViewBuilder withClientBackground() {
        showClientBackground((ImageView) mActivity.findViewById(R.id.main_iv_background), mParseConfig);
        return this;
    }

    /** Shows in the view the client's background image of the configuration, or its app colour while none is stored. */
    public static void showClientBackground(ImageView pBackground, ParseConfig pParseConfig) {
        if (pParseConfig.getmLocalPathImageBackground() != null) {
            pBackground.setImageBitmap(BitmapFactory.decodeFile(pParseConfig.getmLocalPathImageBackground()));
        } else if (pParseConfig.getmCouleurApp() != null) {
            pBackground.setImageDrawable(null);
            pBackground.setBackgroundColor(Color.parseColor(pParseConfig.getmCouleurApp()));
        }
    }

    public DecorViewBuilder withIconTopRight(int pDrawable) {
        mActivity.showIconTopRight(pDrawable);
        return this;
    }

    public DecorViewBuilder withNoIconTopRight() {
        mActivity.hideRightTop();
        return this;
    }

    /** The top-left button, which goes back as Back does. */
    public DecorViewBuilder withLeftTop() {
        View leftTop = mActivity.findViewById(R.id.main_iv_left_top);
        leftTop.setVisibility(View.VISIBLE);
        leftTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScreen.backNavigation();
            }
        });
        return this;
    }

    /** The bottom-right corner of the flavour: none without the brand, else the AGM or the AECM one. */
    public DecorViewBuilder withRightBotEqualsSBProperty() {
        ImageView rightBot = (ImageView) mActivity.findViewById(R.id.main_iv_right_bot);
        if (new SBLogic().isNoObvino()) {
            rightBot.setImageResource(R.drawable.common_coin_inferieur_droit_empty_319x201);
        } else if (SBLogic.isAECMApp()) {
            rightBot.setImageResource(R.drawable.coin_inferieur_droit_ec);
        } else {
            rightBot.setImageResource(R.drawable.common_coin_inferieur_sb);
        }
        rightBot.setVisibility(View.VISIBLE);
        return this;
    }

    public DecorViewBuilder withNoRightBot() {
        mActivity.hideRightBot();
        return this;
    }
}
