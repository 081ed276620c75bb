/*
 * Looks up the hub's three buttons in the source view, stores each in the target fragment's field
 * and makes its click call the matching target method. bind returns an InnerUnbinder that keeps
 * the three clicked views, so that a later unbind can drop their listeners and clear the fields.
 * Unbinding works once; a second call throws.
 */
package obvino.fr.app.gr.aum.composants.manager.intermediaire;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the hub's three entries to FragmentManagerIntermediaire and wires their clicks.
 */
@SuppressWarnings("ALL")
public class FragmentManagerIntermediaire$$ViewBinder<T extends FragmentManagerIntermediaire> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field and the method for the error raised when this id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_features, "field 'mBtnFeatures' and method 'onClickFeatures'");
    target.mBtnFeatures = finder.castView(view, R.id.manager_intermediaire_btn_features, "field 'mBtnFeatures'");
    unbinder.view1 = view;
    // A debouncing listener drops a second click that arrives while the first is still being
    // handled, so a quick double tap does not open the features list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeatures();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_background, "field 'mBtnBackground' and method 'onClickBackground'");
    target.mBtnBackground = finder.castView(view, R.id.manager_intermediaire_btn_background, "field 'mBtnBackground'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackground();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_intermediaire_btn_fan_zone, "field 'mBtnFanZone' and method 'onClickFanZone'");
    target.mBtnFanZone = finder.castView(view, R.id.manager_intermediaire_btn_fan_zone, "field 'mBtnFanZone'");
    unbinder.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFanZone();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target until unbind, plus each view that got a click listener, so those listeners
   * can be removed without looking the views up again.
   */
  protected static class InnerUnbinder<T extends FragmentManagerIntermediaire> implements Unbinder {
    private T target;

    View view1;

    View view2;

    View view3;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared at the end of the first unbind, which is how a repeated call is
      // detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view1.setOnClickListener(null);
      target.mBtnFeatures = null;
      view2.setOnClickListener(null);
      target.mBtnBackground = null;
      view3.setOnClickListener(null);
      target.mBtnFanZone = null;
    }
  }
}
