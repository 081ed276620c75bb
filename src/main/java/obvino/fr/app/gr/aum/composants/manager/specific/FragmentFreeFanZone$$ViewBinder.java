/*
 * Binds the free fan zone screen's views into the fragment's fields and connects the switch and
 * the two buttons to the fragment's click handlers. bind looks up each required view by id through
 * the Finder, casts it into the matching field and attaches a debounced click listener where a
 * handler exists. It returns an unbinder that already holds the three clickable views. That
 * unbinder removes their listeners and nulls every bound field, and it refuses a second unbind.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentFreeFanZone$$ViewBinder<T extends FragmentFreeFanZone> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.description_feature_tv, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.description_feature_tv, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_btn, "field 'mBtnFreeFanZone' and method 'onClickSwitch'");
    target.mBtnFreeFanZone = finder.castView(view, R.id.manager_free_fan_zone_btn, "field 'mBtnFreeFanZone'");
    // The view is kept on the unbinder so its listener can be removed later without reading the
    // target's field.
    unbinder.switchView = view;
    // The ButterKnife debouncing listener drops rapid repeat clicks before they reach
    // onClickSwitch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSwitch();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_cancel, "field 'mBtnCancel' and method 'onClickCancel'");
    target.mBtnCancel = finder.castView(view, R.id.manager_free_fan_zone_cancel, "field 'mBtnCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_validate, "field 'mBtnValidate' and method 'onClickValidate'");
    target.mBtnValidate = finder.castView(view, R.id.manager_free_fan_zone_validate, "field 'mBtnValidate'");
    unbinder.validateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickValidate();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_free_fan_zone_tv, "field 'mTvHeader'");
    target.mTvHeader = finder.castView(view, R.id.manager_free_fan_zone_tv, "field 'mTvHeader'");
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can supply its own unbinder type that still
   * receives the clickable views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentFreeFanZone> implements Unbinder {
    private T target;

    View switchView;

    View cancelView;

    View validateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view, and the matching field is nulled after it.
     */
    protected void unbind(T target) {
      target.mTvDescription = null;
      switchView.setOnClickListener(null);
      target.mBtnFreeFanZone = null;
      cancelView.setOnClickListener(null);
      target.mBtnCancel = null;
      validateView.setOnClickListener(null);
      target.mBtnValidate = null;
      target.mTvHeader = null;
    }
  }
}
