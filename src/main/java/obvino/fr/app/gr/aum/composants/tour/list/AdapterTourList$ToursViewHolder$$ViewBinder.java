// Generated code from Butter Knife. Do not modify!
package obvino.fr.app.gr.aum.composants.tour.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the eight views of a tour list row holder by their ids and returns an unbinder that clears
 * them again.
 */
public class AdapterTourList$ToursViewHolder$$ViewBinder<T extends AdapterTourList.ToursViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made first; if a lookup below fails, the fields set before it stay set and no unbinder
    // reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the field, when the id is absent from the row layout;
    // castView then casts to the field's declared type, so a view of another class also fails
    // here.
    view = finder.findRequiredView(source, R.id.tour_list_tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tour_list_tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tour_list_tv_ville, "field 'tvVille'");
    target.tvVille = finder.castView(view, R.id.tour_list_tv_ville, "field 'tvVille'");
    view = finder.findRequiredView(source, R.id.tour_list_tv_lieu_general, "field 'tvLieuGeneral'");
    target.tvLieuGeneral = finder.castView(view, R.id.tour_list_tv_lieu_general, "field 'tvLieuGeneral'");
    view = finder.findRequiredView(source, R.id.tour_list_tv_lieu_detail, "field 'tvLieuDetail'");
    target.tvLieuDetail = finder.castView(view, R.id.tour_list_tv_lieu_detail, "field 'tvLieuDetail'");
    view = finder.findRequiredView(source, R.id.tour_list_iv_fleche, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.tour_list_iv_fleche, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.tour_list_iv_corner_left_top, "field 'ivTopLeft'");
    target.ivTopLeft = finder.castView(view, R.id.tour_list_iv_corner_left_top, "field 'ivTopLeft'");
    view = finder.findRequiredView(source, R.id.tour_list_divider, "field 'viewDivider'");
    target.viewDivider = finder.castView(view, R.id.tour_list_divider, "field 'viewDivider'");
    view = finder.findRequiredView(source, R.id.tour_list_tv_dateday, "field 'tvDateDay'");
    target.tvDateDay = finder.castView(view, R.id.tour_list_tv_dateday, "field 'tvDateDay'");
    return unbinder;
  }

  /**
   * Subclasses may override this to return their own InnerUnbinder, for example one whose
   * unbind(T) clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdapterTourList.ToursViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice is an error, since target is null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the holder reference releases it and marks the bindings as cleared.
      target = null;
    }

    /**
     * Sets back to null every field that bind sets; the two lists of fields must match.
     */
    protected void unbind(T target) {
      target.tvDate = null;
      target.tvVille = null;
      target.tvLieuGeneral = null;
      target.tvLieuDetail = null;
      target.ivArrow = null;
      target.ivTopLeft = null;
      target.viewDivider = null;
      target.tvDateDay = null;
    }
  }
}
