/*
 * Shows one Exclu item, loaded from the local database by its position in the ordered list, and
 * adapts the layout to its type. VIDEO gets a JavaScript-enabled WebView, IMAGE a tappable icon,
 * and AUDIO a play/pause button, seek bar and time labels. buildIhm and onResume both reload the
 * item from the POSITION argument and refresh the UI; for AUDIO, buildIhm also sets up the seek
 * bar and a 500 ms polling timer. Playback runs in the MediaService singleton, which this fragment
 * starts, pauses, resumes and polls through updateSongTime. Extend and collapse buttons toggle a
 * full-screen image or hand the item's URL to ActivitySocial.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orm.SugarRecord;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.common.MainActivity;
import obvino.fr.app.gr.aum.common.NewAFragment;
import obvino.fr.app.gr.aum.composants.exclu.detail.presenter.PresenterDetailExclu;
import obvino.fr.app.gr.aum.composants.exclu.liste.view.FragmentExcluListe;
import obvino.fr.app.gr.aum.composants.exclu.model.Exclu;
import obvino.fr.app.gr.aum.composants.exclu.service.MediaService;
import obvino.fr.app.gr.aum.composants.social.ActivitySocial;
import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.events.ToastToShowEvent;
import obvino.fr.app.gr.aum.di.common.InjectorHelper;

import timber.log.Timber;

public class FragmentExcluDetail extends NewAFragment {


    /**
     * Set in initPresenter; initializeDecor reads the toolbar title from it, so it must exist
     * before the decor is built.
     */
    private PresenterDetailExclu mPresenterDetailExclu;
    @BindView(R.id.exclu_detail_wv)
    WebView mWvVideo;
    @BindView(R.id.exclu_detail_iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.mediaControl)
    RelativeLayout mediaControl;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;
    @BindView(R.id.curTime)
    TextView curTime;
    @BindView(R.id.seekBar)
    SeekBar seekBar;

    @BindView(R.id.exclu_detail_end_timer)
    TextView allTime;

    @BindView(R.id.exclu_detail_textInfo)
    TextView textInfo;
    /**
     * Item this fragment last started or resumed. startAudio, resumeMusic and the switch branch of
     * onClickPlay set it, and pauseAudio clears it.
     */
    private Exclu mCurrentExcluRunning;
    /**
     * One id is shared by displayVolumeControlNotification and cancelNotification, so a new notify
     * replaces the previous notification and a cancel removes it.
     */
    public static final int NOTIFICATION_ID_VOLUME_CONTROL = 99;

    /**
     * Null until buildIhm sees an AUDIO item.
     */
    private CountDownTimer cdt;
    @BindView(R.id.iv_collapse_extend_exclu)
    ImageView iv_collapse_extend_exclu;

    @BindView(R.id.iv_fullscreen)
    ImageView iv_fullscreen;

    @BindView(R.id.iv_fullscreen_collapse_extend_exclu)
    ImageView iv_fullscreen_collapse_extend_exclu;

    @Inject
    ConfIdentificationAppli mConfIdentificationAppli;
    @Inject
    EventBus mEventBus;
    /**
     * Item on display, reloaded from the arguments in both buildIhm and onResume.
     */
    private Exclu mCurrentExclu;

    /**
     * Injection runs in the constructor, so mConfIdentificationAppli and mEventBus are set before
     * any lifecycle callback.
     */
    public FragmentExcluDetail() {
        InjectorHelper.getGlobalComponent().inject(this);
    }

    @Override
    protected int getIdLayout() {
        return R.layout.activity_exclu;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloaded here as well as in buildIhm so the screen matches the item again on return. For
        // AUDIO only the play icon and labels are refreshed; the seek-bar listener and timer from
        // buildIhm are kept.
        mCurrentExclu = retriveExcluPassed();
        if (mCurrentExclu != null) {
            fillUiWithExclu(mCurrentExclu);
        }
        if (mCurrentExclu != null && mCurrentExclu.getmTypeExclu() != null && mCurrentExclu.getmTypeExclu().equals(Exclu.TypeExclu.AUDIO)) {
            onResumeAudio();
        }
    }

    /**
     * Matches the play button to the service. If the service is playing this item, the pause icon
     * shows. Otherwise the play icon shows, the current time reads 0:00 and the total time is
     * blanked. With no service instance, nothing changes.
     */
    private void onResumeAudio() {
        if (MediaService.getInstance() != null) {
            Timber.i("MediaService.getInstance() != null ");
            if (MediaService.getInstance().isPlaying(mCurrentExclu)) {
                Timber.i("MediaService.getInstance().isPlaying(mCurrentExclu)");
                imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_pause);

            } else {
                Timber.i("MediaService.getInstance().isPlaying(mCurrentExclu) : false");
                imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_play);
                updateTimer(curTime, 0);
                allTime.setText("");
            }
        } else {
            Timber.i("MediaService.getInstance() == null ");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The playback timer stops with the screen (it exists for AUDIO only).
        if (cdt != null) {
            cdt.cancel();
        }
        cancelNotification(getActivity(), NOTIFICATION_ID_VOLUME_CONTROL);
    }

    /**
     * POSITION is a string index into the Exclu rows returned by SugarRecord.find with no
     * condition and ordered by Exclu.order; "2" picks the third item. The method returns null when
     * there are no arguments or no POSITION. A non-numeric value makes parseInt throw.
     */
    private Exclu retriveExcluPassed() {
        Exclu exclu = null;
        if (getArguments() != null && getArguments().getString("POSITION") != null) {
            exclu = Exclu.order(SugarRecord.find(Exclu.class, null)).get(Integer.parseInt(getArguments().getString("POSITION")));
        }
        return exclu;
    }


    @Override
    public void buildIhm() {
        mCurrentExclu = retriveExcluPassed();
        if (mCurrentExclu != null) {
            fillUiWithExclu(mCurrentExclu);
            if (mCurrentExclu.getmTypeExclu() != null && mCurrentExclu.getmTypeExclu().equals(Exclu.TypeExclu.AUDIO)) {
                initSeekBar();
                initCountDownTimer();
            }
        }
    }

    private void initSeekBar() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from updateSongTime also reach this listener with
                // fromUser false. Only real drags seek, otherwise every poll would seek the stream
                // to the position it just read.
                if (fromUser) {
                    MediaService.getInstance().seekTo(progress);
                    updateTimer(curTime, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initCountDownTimer() {
        // restarts itself every 500 ms to refresh the playback position
        cdt = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The restart comes before the update so that updateSongTime can cancel the timer
                // when playback has stopped. In the reverse order, its cancel would be undone by
                // the restart.
                cdt.start();
                updateSongTime.run();
            }
        };
        cdt.start();
    }


    @Override
    protected void initPresenter() {
        mPresenterDetailExclu = new PresenterDetailExclu(this);
    }

    @Override
    public void initializeDecor() {
        // The toolbar title comes from the presenter, which is why initPresenter must already have
        // run.
        mDecorView.withTextToolbar(mPresenterDetailExclu.getNameToolbar())
                .withClientBackground()
                .withToolbarColor("#000000")
                .withNoIconTopRight()
                .withNoRightBot();
    }


    /**
     * Poll step. If the service is not playing the displayed item, it shows the play icon, stops
     * the timer and resets progress and labels. Otherwise it copies position and duration, in ms,
     * into the labels and the seek bar. The bar's max is the duration, so its progress units are
     * milliseconds.
     */
    private Runnable updateSongTime = new Runnable() {
        public void run() {
            Timber.i("run: media service exclu running : " + MediaService.getInstance().getExcluRunning());
            Timber.i("run: mCurrentExclu : " + mCurrentExclu);
            if (!MediaService.getInstance().isPlaying(mCurrentExclu)) {
                Timber.i("- End Of File -");
                imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_play);
                cdt.cancel();
                seekBar.setProgress(0);
                updateTimer(curTime, 0);
                allTime.setText("");
            } else {
                long position = MediaService.getInstance().getCurrentPosition();
                updateTimer(curTime, position);
                seekBar.setProgress((int) position);
                long finalTime = MediaService.getInstance().getDuration();
                // The first setProgress runs against the previous max and may be clamped; the
                // repeated setProgress after setMax applies the position against the new duration.
                seekBar.setMax((int) finalTime);
                seekBar.setProgress((int) position);
                updateTimer(curTime, position);
                updateTimer(allTime, finalTime);
            }
        }
    };

    /**
     * Formats milliseconds as minutes:seconds with two-digit seconds. For example, 125000 ms gives
     * 2 minutes and 125 - 120 = 5 seconds, shown as 2:05. Minutes do not wrap into hours, so
     * 3723000 ms shows 62:03.
     */
    private void updateTimer(TextView tvTime, long progress) {
        tvTime.setText(String.format("%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(progress),
                TimeUnit.MILLISECONDS.toSeconds(progress) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(progress))
        ));
    }


    /**
     * Sets the description and icon, hides the full-screen pair, then picks visibilities by type.
     * A null or empty icon URL falls back to the launcher image and hides the extend button; the
     * VIDEO-with-URL branch below can show it again.
     */
    private void fillUiWithExclu(Exclu exclu) {
        Timber.i("fillUiWithExclu: avec : " + exclu);
        textInfo.setText(exclu.getmDescription());
        if (exclu.getmUrlIcon() != null && !exclu.getmUrlIcon().isEmpty()) {
            Picasso.with(getActivity()).load(exclu.getmUrlIcon()).placeholder(R.mipmap.ic_launcher).into(mIvIcon);
            mIvIcon.setVisibility(View.VISIBLE);
        } else {
            iv_collapse_extend_exclu.setVisibility(View.INVISIBLE);
            Picasso.with(getActivity()).load(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(mIvIcon);
        }
        iv_fullscreen_collapse_extend_exclu.setVisibility(View.GONE);
        iv_fullscreen.setVisibility(View.GONE);
        if (exclu.getmTypeExclu() != null) {
            // VIDEO with a URL shows the page in the WebView instead of the icon; without a URL
            // only the icon remains and there is nothing to extend.
            if (exclu.getmTypeExclu().equals(Exclu.TypeExclu.VIDEO)) {
                mediaControl.setVisibility(View.INVISIBLE);
                if (exclu.getUrl() != null && !exclu.getUrl().isEmpty()) {
                    iv_collapse_extend_exclu.setVisibility(View.VISIBLE);
                    mIvIcon.setVisibility(View.INVISIBLE);
                    mWvVideo.getSettings().setJavaScriptEnabled(true);
                    mWvVideo.loadUrl(exclu.getUrl());
                    mWvVideo.setWebViewClient(new WebViewClient() {
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return false; // let the WebView load the URL itself
                        }
                    });
                } else {
                    iv_collapse_extend_exclu.setVisibility(View.INVISIBLE);
                }
            } else if (exclu.getmTypeExclu().equals(Exclu.TypeExclu.IMAGE)) {
                // IMAGE hides the WebView and player controls; the extend button keeps the
                // visibility set by the icon step.
                mWvVideo.setVisibility(View.INVISIBLE);
                mediaControl.setVisibility(View.INVISIBLE);
            } else if (exclu.getmTypeExclu().equals(Exclu.TypeExclu.AUDIO)) {
                // AUDIO does not touch mediaControl, so the player controls keep their layout
                // visibility.
                iv_collapse_extend_exclu.setVisibility(View.INVISIBLE);
            } else {
                fillUiWithNoTypeFound();
            }
        } else if (exclu.getmTypeExclu() == null && (exclu.getmUrlIcon() != null && !exclu.getmUrlIcon().isEmpty())) {
            // With no type but an icon URL, the extend button is shown so the icon can be opened
            // full screen through onClickExtendExclu.
            fillUiWithNoTypeFound();
            iv_collapse_extend_exclu.setVisibility(View.VISIBLE);
        } else if (exclu.getmTypeExclu() == null) {
            fillUiWithNoTypeFound();
        }
    }

    /**
     * The icon is left as fillUiWithExclu set it.
     */
    public void fillUiWithNoTypeFound() {
        mWvVideo.setVisibility(View.INVISIBLE);
        mediaControl.setVisibility(View.INVISIBLE);
        iv_collapse_extend_exclu.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.imgPlay)
    public void onClickPlay() {
        Timber.i("onClickPlay / pause: ");
        if (mCurrentExclu.getmUrlAudio() != null) {
            //on utilise la media player service
            Timber.i("l'exclu courante affichée != null");

            if (!MediaService.getInstance().getMediaPlayer().isPlaying()) {
                Timber.i("Aucun stream audio en cours, on lance le courant");

                if (MediaService.getInstance().getExcluRunning() == null) {
                    startAudio(Uri.parse(mCurrentExclu.getmUrlAudio()));
                } else {
                    if (MediaService.getInstance().getExcluRunning().getmTitle().equals(mCurrentExclu.getmTitle())) {
                        resumeMusic();
                    } else {
                        startAudio(Uri.parse(mCurrentExclu.getmUrlAudio()));
                    }
                }


            } else {
                Timber.i("Il y a déjà un stream audio en cours");
                if (MediaService.getInstance().isPlaying(mCurrentExclu)) {
                    Timber.i("Le stream audio en cours est celui qui est affiché, donc on pause.");

                    pauseAudio();

                } else {
                    Timber.i("Le stream audio en cours est différent de celui qui est affiché, donc on lance le courant");
                    imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_pause);
                    mCurrentExcluRunning = mCurrentExclu;
                    startAudio(Uri.parse(mCurrentExclu.getmUrlAudio()));
                }

            }

        } else {
            mEventBus.post(new ToastToShowEvent("Not yet available"));
        }

    }


    private long mLastDuration;
    private boolean restartSong;
    private boolean isThereMusic = false;

    /**
     * Continues the stream already loaded in the service instead of reloading it, then restarts
     * polling.
     */
    private void resumeMusic() {
        Timber.i("resumeMusic: ");
        isThereMusic = true;
        mCurrentExcluRunning = mCurrentExclu;
        MediaService.getInstance().onStart();
        imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_pause);

        cdt.start();
    }

    /**
     * Saves the position and pauses the service. One poll then runs at once so the labels and seek
     * bar reflect the new state, and the notification is removed.
     */
    private void pauseAudio() {
        Timber.i("pauseAudio: ");
        isThereMusic = false;
        mCurrentExcluRunning = null;
        mLastDuration = MediaService.getInstance().getCurrentPosition();
        MediaService.getInstance().onPause();
        updateSongTime.run();
        cancelNotification(getActivity(), NOTIFICATION_ID_VOLUME_CONTROL);
        imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_play);
    }


    /**
     * The service is reset before init so that any stream from another item is replaced. One
     * immediate poll fills the labels before the timer's first 500 ms cycle ends.
     */
    private void startAudio(Uri uri) {
        Timber.i("startAudio: ");
        isThereMusic = true;
        mCurrentExcluRunning = mCurrentExclu;
        MediaService.getInstance().resetInstance();

        MediaService.getInstance().init(getActivity(), uri, mCurrentExcluRunning);
        updateSongTime.run();
        imgPlay.setImageResource(R.drawable.exclu_ic_audioplayer_pause);
        cdt.start();
    }

    @Override
    public void backNavigation() {
        ((MainActivity) getActivity()).navigateToAnotherFragment(new FragmentExcluListe(),
                FragmentExcluListe.KEY_MANAGER, getArguments().getString(FragmentExcluListe.KEY_MANAGER));
    }

    /**
     * Posts an ongoing notification whose tap reopens MainActivity with NAVIGATION_TO set to EXCLU
     * and this screen's POSITION, so the same item can be loaded again. FLAG_NO_CLEAR keeps
     * clear-all from removing it, and FLAG_UPDATE_CURRENT refreshes the extras of an existing
     * pending intent with request code 0. Nothing is posted without an activity or arguments.
     */
    public void displayVolumeControlNotification() {
        Notification notification = new Notification(R.mipmap.ic_launcher, "", System.currentTimeMillis());

        if (getActivity() != null && getArguments() != null) {
            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

            notification.contentView = getRemoteViewNotification();

            Intent notificationIntent = new Intent(getActivity(), MainActivity.class);
            notificationIntent.putExtra("NAVIGATION_TO", "EXCLU");
            Timber.i("notification envoyée avec : " + mCurrentExcluRunning);
            notificationIntent.putExtra("POSITION", getArguments().getString("POSITION"));
            notification.contentIntent = PendingIntent.getActivity(getActivity(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.flags |= Notification.FLAG_NO_CLEAR;
            notificationManager.notify(NOTIFICATION_ID_VOLUME_CONTROL, notification);
        }

    }

    /**
     * Shows the launcher icon, the app label from mConfIdentificationAppli and the displayed
     * item's title.
     */
    public RemoteViews getRemoteViewNotification() {
        RemoteViews contentView = new RemoteViews(getActivity().getPackageName(), R.layout.notif_volume_control);
        contentView.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
        contentView.setTextViewText(R.id.title, mConfIdentificationAppli.getLabel());
        contentView.setTextViewText(R.id.text, mCurrentExclu.getmTitle());
        return contentView;
    }

    /**
     * Static so any Context can use it; cancelling an id with no notification showing has no
     * effect.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notifyId);
    }

    @OnClick(R.id.exclu_detail_iv_icon)
    public void onClickIcon() {
        if (mCurrentExclu != null && mCurrentExclu.getmTypeExclu() != null && mCurrentExclu.getmTypeExclu().equals(Exclu.TypeExclu.IMAGE)) {
            ActivitySocial.navigateToWV(getActivity(), mCurrentExclu.getUrl());
        }
    }

    @OnClick(R.id.iv_collapse_extend_exclu)
    public void onClickExtendExclu() {
        if (mCurrentExclu != null) {
            if (mCurrentExclu.getmTypeExclu() != null) {
                if (mCurrentExclu.getmTypeExclu().equals(Exclu.TypeExclu.IMAGE) ||
                        mCurrentExclu.getmTypeExclu().equals(Exclu.TypeExclu.VIDEO)) {
                    if (mCurrentExclu.getUrl() != null && !mCurrentExclu.getUrl().isEmpty()) {
                        ActivitySocial.navigateToWV(getActivity(), mCurrentExclu.getUrl());
                    } else {
                        showImageFullScreen();
                    }
                }
            } else if (mCurrentExclu.getmTypeExclu() == null) {
                showImageFullScreen();
            }
        }
    }

    /**
     * Swaps the small icon for the full-screen image and shows the collapse button, which
     * onClickCollapseExclu reverses. No placeholder is set here, unlike in fillUiWithExclu.
     */
    private void showImageFullScreen() {
        mIvIcon.setVisibility(View.INVISIBLE);
        iv_fullscreen.setVisibility(View.VISIBLE);
        iv_fullscreen_collapse_extend_exclu.setVisibility(View.VISIBLE);
        iv_collapse_extend_exclu.setVisibility(View.INVISIBLE);

        Picasso.with(getActivity()).load(mCurrentExclu.getmUrlIcon()).into(iv_fullscreen);

    }

    @OnClick(R.id.iv_fullscreen_collapse_extend_exclu)
    public void onClickCollapseExclu() {
        iv_fullscreen_collapse_extend_exclu.setVisibility(View.GONE);
        iv_fullscreen.setVisibility(View.GONE);
        iv_collapse_extend_exclu.setVisibility(View.VISIBLE);
        mIvIcon.setVisibility(View.VISIBLE);
    }

}
