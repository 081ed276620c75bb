/*
 * Binds the live camera activity's views and click handlers. For each view id, bind finds the
 * required view in the source through the Finder, casts it, and stores it in the matching field of
 * the target. The capture button, the filter grid and four floating buttons also get a listener
 * that calls the activity's handler method. Those six views are kept in the returned
 * InnerUnbinder, so unbind can detach their listeners after the target's fields have been cleared.
 */
package obvino.fr.app.gr.aum.photolab;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class MLiveCameraActivity$$ViewBinder<T extends MLiveCameraActivity> implements ViewBinder<T> {
  /**
   * Builds the unbinder first so each listener-carrying view can be recorded on it as it is bound.
   * The description string passed with each lookup names the field and method, and ButterKnife
   * uses it in the error raised when the layout lacks that id.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.button, "field 'btnCapture' and method 'onClickPhoto'");
    target.btnCapture = finder.castView(view, R.id.button, "field 'btnCapture'");
    unbinder.viewPhoto = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap on capture triggers only one takePicture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.framelayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.framelayout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.containerImg, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.containerImg, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.surfaceView, "field 'mTextureView'");
    target.mTextureView = finder.castView(view, R.id.surfaceView, "field 'mTextureView'");
    view = finder.findRequiredView(source, R.id.logoImageView, "field 'logoImageView'");
    target.logoImageView = finder.castView(view, R.id.logoImageView, "field 'logoImageView'");
    // The grid is bound with an item-click listener instead of a click listener, which is why the
    // view is cast to AdapterView below.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView' and method 'onItemClick'");
    target.gridView = finder.castView(view, R.id.gridview, "field 'gridView'");
    unbinder.viewGridItem = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is passed on; the adapter view, item view and row id are
        // dropped, matching the one-argument onItemClick in the activity.
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.fab_other_cam, "field 'fab_other_cam' and method 'onClickOtherCamera'");
    target.fab_other_cam = finder.castView(view, R.id.fab_other_cam, "field 'fab_other_cam'");
    unbinder.viewOtherCam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOtherCamera();
      }
    });
    view = finder.findRequiredView(source, R.id.fab_right_bot, "field 'fab_right_bot' and method 'onClickShowHideFilters'");
    target.fab_right_bot = finder.castView(view, R.id.fab_right_bot, "field 'fab_right_bot'");
    unbinder.viewFilters = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowHideFilters();
      }
    });
    view = finder.findRequiredView(source, R.id.fab_light, "field 'fab_light' and method 'onClickLight'");
    target.fab_light = finder.castView(view, R.id.fab_light, "field 'fab_light'");
    unbinder.viewLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLight();
      }
    });
    view = finder.findRequiredView(source, R.id.fab_share, "field 'fab_share' and method 'share'");
    target.fab_share = finder.castView(view, R.id.fab_share, "field 'fab_share'");
    unbinder.viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // The last two views carry no listener, so the unbinder only has to null their fields.
    view = finder.findRequiredView(source, R.id.circle_button, "field 'cirle_button'");
    target.cirle_button = finder.castView(view, R.id.circle_button, "field 'cirle_button'");
    view = finder.findRequiredView(source, R.id.rv_achievements, "field 'mRvAchievements'");
    target.mRvAchievements = finder.castView(view, R.id.rv_achievements, "field 'mRvAchievements'");
    return unbinder;
  }

  /**
   * This is a hook a subclass binder can override to supply its own InnerUnbinder subclass. The
   * default keeps a reference to the target until unbind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six views that got listeners. Listeners are cleared through these
   * references because the target's own fields are nulled during unbinding.
   */
  protected static class InnerUnbinder<T extends MLiveCameraActivity> implements Unbinder {
    private T target;

    View viewPhoto;

    View viewGridItem;

    View viewOtherCam;

    View viewFilters;

    View viewLight;

    View viewShare;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so bindings are released
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after unbinding both marks the unbinder as used and drops its hold on the
      // activity.
      target = null;
    }

    /**
     * Reverses bind in the same order. Each listener is removed from its stored view before the
     * matching target field is nulled, and views without listeners only have their fields cleared.
     */
    protected void unbind(T target) {
      viewPhoto.setOnClickListener(null);
      target.btnCapture = null;
      target.frameLayout = null;
      target.relativeLayout = null;
      target.mTextureView = null;
      target.logoImageView = null;
      ((AdapterView<?>) viewGridItem).setOnItemClickListener(null);
      target.gridView = null;
      viewOtherCam.setOnClickListener(null);
      target.fab_other_cam = null;
      viewFilters.setOnClickListener(null);
      target.fab_right_bot = null;
      viewLight.setOnClickListener(null);
      target.fab_light = null;
      viewShare.setOnClickListener(null);
      target.fab_share = null;
      target.cirle_button = null;
      target.mRvAchievements = null;
    }
  }
}
