/*
 * Finds the RecyclerView with id squelette_recyclerview in the source view and stores it in the
 * fragment's rvSquelette field. The unbinder clears that field once; a second unbind throws.
 */
package obvino.fr.app.gr.aum.composants.manager.list.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the features list to FragmentFeaturesListManager.
 */
@SuppressWarnings("ALL")
public class FragmentFeaturesListManager$$ViewBinder<T extends FragmentFeaturesListManager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A layout without this id makes binding fail instead of leaving rvSquelette null.
    view = finder.findRequiredView(source, R.id.squelette_recyclerview, "field 'rvSquelette'");
    target.rvSquelette = finder.castView(view, R.id.squelette_recyclerview, "field 'rvSquelette'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentFeaturesListManager> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so any later call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvSquelette = null;
    }
  }
}
