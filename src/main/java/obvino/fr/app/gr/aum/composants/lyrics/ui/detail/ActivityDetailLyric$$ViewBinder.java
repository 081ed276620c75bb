/*
 * On bind, finds the view with id viewpager_container in the source and assigns it to the target's
 * pager field. The returned unbinder clears that field.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the pager of ActivityDetailLyric's viewpager layout to its field.
 */
public class ActivityDetailLyric$$ViewBinder<T extends ActivityDetailLyric> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout lacks this id, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.viewpager_container, "field 'pager'");
    target.pager = finder.castView(view, R.id.viewpager_container, "field 'pager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ActivityDetailLyric> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pager = null;
    }
  }
}
