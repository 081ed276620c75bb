// Generated code from Butter Knife. Do not modify!
package obvino.fr.app.gr.aum.composants.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;
import obvino.fr.app.gr.aum.views.ExpandableHeightGridView;

/**
 * Connects an AFragmentHome to its two feature grids by looking up the grid ids in the inflated
 * views, and returns an unbinder that later clears those references.
 */
public class AFragmentHome$$ViewBinder<T extends AFragmentHome> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the same target whose fields are filled
    // below.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView insists that the id exists under source, and the quoted field name is used
    // in its failure message; castView then returns the view typed as the field.
    view = finder.findRequiredView(source, obvino.fr.app.gr.aum.R.id.fragment_home_gv_oblige, "field 'mGridStandard'");
    target.mGridStandard = finder.castView(view, obvino.fr.app.gr.aum.R.id.fragment_home_gv_oblige, "field 'mGridStandard'");
    view = finder.findRequiredView(source, obvino.fr.app.gr.aum.R.id.fragment_home_gv_fanzone, "field 'mGridFanZone'");
    target.mGridFanZone = finder.castView(view, obvino.fr.app.gr.aum.R.id.fragment_home_gv_fanzone, "field 'mGridFanZone'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AFragmentHome> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mGridStandard = null;
      target.mGridFanZone = null;
      // Dropping the reference stops the unbinder from keeping the fragment alive after its views
      // are cleared.
      target = null;
    }
  }
}
