/*
 * Wires the change-background screen's views to the fragment. bind looks up each view by id in the
 * source, stores five of them in the fragment's fields and attaches click listeners that call the
 * fragment's handlers. It then returns an InnerUnbinder holding the five clicked views. Calling
 * unbind on that object clears the fields and listeners, so it must come after bind and only once
 * per binding.
 */
package obvino.fr.app.gr.aum.composants.manager.changebackground;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

@SuppressWarnings("ALL")
public class FragmentChangeBackground$$ViewBinder<T extends FragmentChangeBackground> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each clicked view can be stored in it as soon as its listener
    // is attached. createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_tap_background, "field 'mTvTapBackground'");
    target.mTvTapBackground = finder.castView(view, R.id.tv_tap_background, "field 'mTvTapBackground'");
    // This view is both stored in a field and made clickable, so one lookup serves both. The text
    // argument only names the binding in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_background, "field 'mIvBackgroundPreview' and method 'onClickChangeBackground'");
    target.mIvBackgroundPreview = finder.castView(view, R.id.iv_background, "field 'mIvBackgroundPreview'");
    unbinder.view1 = view;
    // Each listener only forwards the tap to the fragment method named in the lookup text. The
    // view is kept in view1 so unbind can detach that listener later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeBackground();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_center, "field 'mIvBtnCenter'");
    target.mIvBtnCenter = finder.castView(view, R.id.iv_btn_center, "field 'mIvBtnCenter'");
    view = finder.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'onClickValidate'");
    target.mBtnValidate = finder.castView(view, R.id.btn_validate, "field 'mBtnValidate'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidate();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'backNavigation'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    unbinder.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backNavigation();
      }
    });
    // The white and black buttons are bound for clicks only, with no fragment field, so unbind
    // clears their listeners but has no field to null.
    view = finder.findRequiredView(source, R.id.iv_btn_white, "method 'onClickBtnWhite'");
    unbinder.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnWhite();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_black, "method 'onClickBtnBlack'");
    unbinder.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnBlack();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentChangeBackground> implements Unbinder {
    private T target;

    View view1;

    View view2;

    View view3;

    View view4;

    View view5;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder already used, so a second unbind fails at once instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bind set and removes every listener it attached, dropping the references
     * bind created.
     */
    protected void unbind(T target) {
      target.mTvTapBackground = null;
      view1.setOnClickListener(null);
      target.mIvBackgroundPreview = null;
      target.mIvBtnCenter = null;
      view2.setOnClickListener(null);
      target.mBtnValidate = null;
      view3.setOnClickListener(null);
      target.mBtnCancel = null;
      view4.setOnClickListener(null);
      view5.setOnClickListener(null);
    }
  }
}
