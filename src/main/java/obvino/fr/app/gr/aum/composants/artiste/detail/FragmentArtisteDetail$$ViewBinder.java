/*
 * Binds the artist detail fragment's views by id and wires its three tab buttons. bind looks up
 * each required view in the source, casts it into the matching field on the target, and attaches
 * debounced click listeners that call the fragment's handlers. The returned unbinder keeps the
 * three button views so that unbinding can detach their listeners and then null every bound field.
 * Unbinding works only once.
 */
package obvino.fr.app.gr.aum.composants.artiste.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentArtisteDetail$$ViewBinder<T extends FragmentArtisteDetail> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each button view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This is a required lookup, so a layout without this id fails during binding instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.ll_horaires, "field 'll_horaires'");
    target.ll_horaires = finder.castView(view, R.id.ll_horaires, "field 'll_horaires'");
    view = finder.findRequiredView(source, R.id.ll_liens, "field 'll_liens'");
    target.ll_liens = finder.castView(view, R.id.ll_liens, "field 'll_liens'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onClickHoraire'");
    target.btn_left = finder.castView(view, R.id.btn_left, "field 'btn_left'");
    // The raw view is kept here because unbind clears this listener after the fragment's own field
    // may already be null.
    unbinder.btnLeftView = view;
    // A debouncing listener drops rapid repeated taps, so one burst of taps switches the tab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHoraire();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_middle, "field 'btn_middle' and method 'onClickDescription'");
    target.btn_middle = finder.castView(view, R.id.btn_middle, "field 'btn_middle'");
    unbinder.btnMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDescription();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClickBtnRight'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
    unbinder.btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnRight();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Owns the button references needed for teardown and the target, which it nulls to mark the
   * bindings as cleared.
   */
  protected static class InnerUnbinder<T extends FragmentArtisteDetail> implements Unbinder {
    private T target;

    View btnLeftView;

    View btnMiddleView;

    View btnRightView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached through the stored view before the matching field is nulled, so
     * the views stop calling back into the fragment.
     */
    protected void unbind(T target) {
      target.iv = null;
      target.ll_horaires = null;
      target.ll_liens = null;
      btnLeftView.setOnClickListener(null);
      target.btn_left = null;
      btnMiddleView.setOnClickListener(null);
      target.btn_middle = null;
      btnRightView.setOnClickListener(null);
      target.btn_right = null;
      target.tv_description = null;
    }
  }
}
