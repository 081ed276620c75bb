/*
 * Butter Knife binder for FragmentManagerDetail. bind looks up fourteen views by id in the source
 * and stores each one, cast to its field's type, in the matching package-private field. The
 * unbinder it returns sets those same fields back to null. Only views are bound here; no listener
 * is attached. The lookup order follows the field declarations and only decides which missing id
 * is reported first.
 */
package obvino.fr.app.gr.aum.composants.manager.detail.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the views of the detail layout to FragmentManagerDetail; their clicks are set by the
 * presenter's builder calls.
 */
@SuppressWarnings("ALL")
public class FragmentManagerDetail$$ViewBinder<T extends FragmentManagerDetail> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not of
    // the field's type. The quoted names only label those errors.
    view = finder.findRequiredView(source, R.id.manager_detail_btnleft, "field 'mBtnLeftTop'");
    target.mBtnLeftTop = finder.castView(view, R.id.manager_detail_btnleft, "field 'mBtnLeftTop'");
    view = finder.findRequiredView(source, R.id.manager_detail_btnright, "field 'mBtnRightTop'");
    target.mBtnRightTop = finder.castView(view, R.id.manager_detail_btnright, "field 'mBtnRightTop'");
    // Some ids differ from the field names: getgallery_btn feeds the full-width top button,
    // manager_detail_cancel the left bottom one and manager_row_change_order_btn_ok the right
    // bottom one. The layout must keep these ids.
    view = finder.findRequiredView(source, R.id.getgallery_btn, "field 'mBtnFullWidthTop'");
    target.mBtnFullWidthTop = finder.castView(view, R.id.getgallery_btn, "field 'mBtnFullWidthTop'");
    view = finder.findRequiredView(source, R.id.description_feature_tv, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.description_feature_tv, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.feature_detail_switch, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.feature_detail_switch, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.manager_roworder_til_order, "field 'mTilOrder'");
    target.mTilOrder = finder.castView(view, R.id.manager_roworder_til_order, "field 'mTilOrder'");
    view = finder.findRequiredView(source, R.id.manager_row_change_order_et_number, "field 'mEtOrder'");
    target.mEtOrder = finder.castView(view, R.id.manager_row_change_order_et_number, "field 'mEtOrder'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_til1, "field 'mTil1'");
    target.mTil1 = finder.castView(view, R.id.manager_sociaux_til1, "field 'mTil1'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_et1, "field 'mEt1'");
    target.mEt1 = finder.castView(view, R.id.manager_sociaux_et1, "field 'mEt1'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_til2, "field 'mTil2'");
    target.mTil2 = finder.castView(view, R.id.manager_sociaux_til2, "field 'mTil2'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_et2, "field 'mEt2'");
    target.mEt2 = finder.castView(view, R.id.manager_sociaux_et2, "field 'mEt2'");
    view = finder.findRequiredView(source, R.id.order_description_btn_add_dates, "field 'mBtnAddDates'");
    target.mBtnAddDates = finder.castView(view, R.id.order_description_btn_add_dates, "field 'mBtnAddDates'");
    view = finder.findRequiredView(source, R.id.manager_detail_cancel, "field 'mBtnLeftBot'");
    target.mBtnLeftBot = finder.castView(view, R.id.manager_detail_cancel, "field 'mBtnLeftBot'");
    view = finder.findRequiredView(source, R.id.manager_row_change_order_btn_ok, "field 'mBtnRightBot'");
    target.mBtnRightBot = finder.castView(view, R.id.manager_row_change_order_btn_ok, "field 'mBtnRightBot'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentManagerDetail> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws rather than clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fourteen fields bind set. A field added to bind must also be cleared
     * here, or the fragment keeps a reference to a view that is gone.
     */
    protected void unbind(T target) {
      target.mBtnLeftTop = null;
      target.mBtnRightTop = null;
      target.mBtnFullWidthTop = null;
      target.mTvDescription = null;
      target.mSwitch = null;
      target.mTilOrder = null;
      target.mEtOrder = null;
      target.mTil1 = null;
      target.mEt1 = null;
      target.mTil2 = null;
      target.mEt2 = null;
      target.mBtnAddDates = null;
      target.mBtnLeftBot = null;
      target.mBtnRightBot = null;
    }
  }
}
