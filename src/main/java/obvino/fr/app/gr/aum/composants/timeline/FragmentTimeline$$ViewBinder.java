/*
 * Binds three views of the squelette layout to FragmentTimeline's fields: background image,
 * bottom-right corner image and toolbar title. Bind needs the fragment's view already inflated.
 * The returned unbinder nulls all three fields together, and can be used only once.
 */
package obvino.fr.app.gr.aum.composants.timeline;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the background, corner and toolbar title of the squelette layout to FragmentTimeline's
 * fields.
 */
public class FragmentTimeline$$ViewBinder<T extends FragmentTimeline> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: if any of the three ids is absent from the inflated layout, binding
    // fails naming that field. Fields set before the failing one stay assigned.
    view = finder.findRequiredView(source, R.id.squelette_iv_background, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.squelette_iv_background, "field 'mIvBackground'");
    view = finder.findRequiredView(source, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    target.mIvRightBot = finder.castView(view, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    view = finder.findRequiredView(source, R.id.squelette_toolbar_tv_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.squelette_toolbar_tv_title, "field 'tvToolbarTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentTimeline> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Target was cleared by the first unbind, so repeating the call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same three fields bind assigned, so the fragment no longer holds views once they
     * are released.
     */
    protected void unbind(T target) {
      target.mIvBackground = null;
      target.mIvRightBot = null;
      target.tvToolbarTitle = null;
    }
  }
}
