/*
 * Binds DualPaneActivity's required views by id, casts each one and stores it in the matching
 * field. It also attaches a debounced click listener on the settings image that calls
 * navigateToManagerScreen. bind returns an InnerUnbinder that keeps the target and the settings
 * view. Calling unbind once clears the fields and detaches the listener; a second call throws.
 */
package obvino.fr.app.gr.aum.composants.dualpane;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;
import obvino.fr.app.gr.aum.views.ExpandableHeightGridView;

public class DualPaneActivity$$ViewBinder<T extends DualPaneActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the member in the failure message when the layout lacks this
    // id.
    view = finder.findRequiredView(source, R.id.fragment_home_iv_background, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.fragment_home_iv_background, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.fragment_home_gv_oblige, "field 'mAppsGrid'");
    target.mAppsGrid = finder.castView(view, R.id.fragment_home_gv_oblige, "field 'mAppsGrid'");
    view = finder.findRequiredView(source, R.id.fragment_home_gv_fanzone, "field 'mAppsGridFanZone'");
    target.mAppsGridFanZone = finder.castView(view, R.id.fragment_home_gv_fanzone, "field 'mAppsGridFanZone'");
    view = finder.findRequiredView(source, R.id.fragment_home_toolbar_tv_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.fragment_home_toolbar_tv_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.fragment_home_iv_settings, "method 'navigateToManagerScreen'");
    // Kept so unbinding can detach the click listener without looking the view up again.
    unbinder.settingsView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToManagerScreen();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder for extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DualPaneActivity> implements Unbinder {
    private T target;

    View settingsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so this guard rejects any second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field set in bind and removes the settings listener, releasing the views held
     * by the activity.
     */
    protected void unbind(T target) {
      target.mIvBackground = null;
      target.mAppsGrid = null;
      target.mAppsGridFanZone = null;
      target.tvToolbarTitle = null;
      settingsView.setOnClickListener(null);
    }
  }
}
