/*
 * Connects FragmentAddEditLyric's ButterKnife-annotated fields and click handlers to the views of
 * an inflated layout, and later undoes that. bind looks up each required view by resource id and
 * casts it into the matching field of the target. For the validate, cancel and delete buttons it
 * also installs a DebouncingOnClickListener that calls the target's handler, and keeps those three
 * views on the InnerUnbinder it returns. Calling unbind on that object removes the three listeners
 * and nulls every bound field, and it works only once per bind.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentAddEditLyric$$ViewBinder<T extends obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditLyric> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each view that gets a listener can be
    // recorded on it as soon as it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field
    // and is used only in that failure message.
    view = finder.findRequiredView(source, R.id.manager_sociaux_et1, "field 'mEtTitle'");
    target.mEtTitle = finder.castView(view, R.id.manager_sociaux_et1, "field 'mEtTitle'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_et2, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.manager_sociaux_et2, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_til1, "field 'mTilTitle'");
    target.mTilTitle = finder.castView(view, R.id.manager_sociaux_til1, "field 'mTilTitle'");
    view = finder.findRequiredView(source, R.id.manager_sociaux_til2, "field 'mTilContent'");
    target.mTilContent = finder.castView(view, R.id.manager_sociaux_til2, "field 'mTilContent'");
    view = finder.findRequiredView(source, R.id.manager_detail_btnleft, "field 'mBtnLeft'");
    target.mBtnLeft = finder.castView(view, R.id.manager_detail_btnleft, "field 'mBtnLeft'");
    view = finder.findRequiredView(source, R.id.manager_detail_btnright, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.manager_detail_btnright, "field 'mBtnRight'");
    view = finder.findRequiredView(source, R.id.feature_detail_switch, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.feature_detail_switch, "field 'mSwitch'");
    view = finder.findRequiredView(source, R.id.description_feature_tv, "field 'mTvDescriptionFeature'");
    target.mTvDescriptionFeature = finder.castView(view, R.id.description_feature_tv, "field 'mTvDescriptionFeature'");
    view = finder.findRequiredView(source, R.id.manager_row_change_order_et_number, "field 'mEtOrderFeature'");
    target.mEtOrderFeature = finder.castView(view, R.id.manager_row_change_order_et_number, "field 'mEtOrderFeature'");
    // The description names both a field and a method because this one view feeds the field and
    // the click handler.
    view = finder.findRequiredView(source, R.id.manager_row_change_order_btn_ok, "field 'mBtnValidate' and method 'callbackBtnCreateLyrics'");
    target.mBtnValidate = finder.castView(view, R.id.manager_row_change_order_btn_ok, "field 'mBtnValidate'");
    // Kept so unbind can detach the listener; otherwise the listener, which captures target, would
    // stay on the view after unbinding.
    unbinder.okView = view;
    // The debouncing listener drops repeated taps in quick succession, so a double tap calls
    // callbackBtnCreateLyrics once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.callbackBtnCreateLyrics();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_detail_cancel, "field 'mBtnCancel' and method 'callbackCancel'");
    target.mBtnCancel = finder.castView(view, R.id.manager_detail_cancel, "field 'mBtnCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.callbackCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_roworder_til_order, "field 'mTilOrder'");
    target.mTilOrder = finder.castView(view, R.id.manager_roworder_til_order, "field 'mTilOrder'");
    view = finder.findRequiredView(source, R.id.getgallery_btn, "field 'mBtnGetGallery'");
    target.mBtnGetGallery = finder.castView(view, R.id.getgallery_btn, "field 'mBtnGetGallery'");
    view = finder.findRequiredView(source, R.id.order_description_btn_add_dates, "field 'mBtnDelete' and method 'clickDelete'");
    target.mBtnDelete = finder.castView(view, R.id.order_description_btn_add_dates, "field 'mBtnDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickDelete();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subtype that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the three views that received click listeners during bind.
   */
  protected static class InnerUnbinder<T extends obvino.fr.app.gr.aum.composants.manager.specific.FragmentAddEditLyric> implements Unbinder {
    private T target;

    View okView;

    View cancelView;

    View deleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target marks the bindings as cleared and drops the reference to the fragment.
      target = null;
    }

    /**
     * Relies on okView, cancelView and deleteView having been set by bind; each listener is
     * removed just before the matching field is nulled.
     */
    protected void unbind(T target) {
      target.mEtTitle = null;
      target.mEtContent = null;
      target.mTilTitle = null;
      target.mTilContent = null;
      target.mBtnLeft = null;
      target.mBtnRight = null;
      target.mSwitch = null;
      target.mTvDescriptionFeature = null;
      target.mEtOrderFeature = null;
      okView.setOnClickListener(null);
      target.mBtnValidate = null;
      cancelView.setOnClickListener(null);
      target.mBtnCancel = null;
      target.mTilOrder = null;
      target.mBtnGetGallery = null;
      deleteView.setOnClickListener(null);
      target.mBtnDelete = null;
    }
  }
}
