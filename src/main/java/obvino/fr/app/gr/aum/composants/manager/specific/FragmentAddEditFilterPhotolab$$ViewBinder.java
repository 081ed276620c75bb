/*
 * Binds the nine views of the filter form into FragmentAddEditFilterPhotolab. It also wires five
 * of them: the list's item click to onItemClick, the image and the image button to onClickImage,
 * cancel to backNavigation and validate to onClickValidate. The returned InnerUnbinder keeps those
 * five views in view1 to view5, so unbind can remove their listeners and then clear every field.
 * Unbinding works once; a second call throws.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

/**
 * Binds the filter form to FragmentAddEditFilterPhotolab and wires its list, image, cancel and
 * validate clicks.
 */
@SuppressWarnings("ALL")
public class FragmentAddEditFilterPhotolab$$ViewBinder<T extends FragmentAddEditFilterPhotolab> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The list gets an item-click listener rather than a click listener, so it is recorded in
    // view1 and cleared with setOnItemClickListener.
    view = finder.findRequiredView(source, R.id.manager_filter_lv, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.manager_filter_lv, "field 'mListView'");
    unbinder.view1 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on. The parent, the row view and the row id are dropped, so
        // the target must look the row up by index.
        target.onItemClick(p2);
      }
    });
    // The image and the button at 368 both lead to onClickImage, so a tap on either opens the same
    // gallery pick. Each needs its own listener and its own slot in the unbinder.
    view = finder.findRequiredView(source, R.id.manager_filter_iv, "field 'mIvFilter' and method 'onClickImage'");
    target.mIvFilter = finder.castView(view, R.id.manager_filter_iv, "field 'mIvFilter'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    view = finder.findRequiredView(source, R.id.manager_filter_btn_image, "field 'mBtnImage' and method 'onClickImage'");
    target.mBtnImage = finder.castView(view, R.id.manager_filter_btn_image, "field 'mBtnImage'");
    unbinder.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    // The order field and the two switches have no listener. They are stored in fields only and
    // are not kept in the unbinder.
    view = finder.findRequiredView(source, R.id.manager_filter_til_order, "field 'mTilOrder'");
    target.mTilOrder = finder.castView(view, R.id.manager_filter_til_order, "field 'mTilOrder'");
    view = finder.findRequiredView(source, R.id.manager_filter_et_order, "field 'mEtOrder'");
    target.mEtOrder = finder.castView(view, R.id.manager_filter_et_order, "field 'mEtOrder'");
    view = finder.findRequiredView(source, R.id.manager_filter_sw_crop, "field 'mSwCrop'");
    target.mSwCrop = finder.castView(view, R.id.manager_filter_sw_crop, "field 'mSwCrop'");
    view = finder.findRequiredView(source, R.id.manager_filter_sw_gesture, "field 'mSwGesture'");
    target.mSwGesture = finder.castView(view, R.id.manager_filter_sw_gesture, "field 'mSwGesture'");
    // Cancel calls backNavigation directly, so tapping it behaves the same as the fragment's back
    // action.
    view = finder.findRequiredView(source, R.id.manager_filter_btn_cancel, "field 'mBtnCancel' and method 'backNavigation'");
    target.mBtnCancel = finder.castView(view, R.id.manager_filter_btn_cancel, "field 'mBtnCancel'");
    unbinder.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backNavigation();
      }
    });
    // Validate is debounced like the other buttons, so a quick double tap does not send the filter
    // twice.
    view = finder.findRequiredView(source, R.id.manager_filter_btn_validate, "field 'mBtnValidate' and method 'onClickValidate'");
    target.mBtnValidate = finder.castView(view, R.id.manager_filter_btn_validate, "field 'mBtnValidate'");
    unbinder.view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidate();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * view1 to view5 follow the order in which bind met the views that have listeners: list, image,
   * image button, cancel, validate.
   */
  protected static class InnerUnbinder<T extends FragmentAddEditFilterPhotolab> implements Unbinder {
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((AdapterView<?>) view1).setOnItemClickListener(null);
      target.mListView = null;
      view2.setOnClickListener(null);
      target.mIvFilter = null;
      view3.setOnClickListener(null);
      target.mBtnImage = null;
      target.mTilOrder = null;
      target.mEtOrder = null;
      target.mSwCrop = null;
      target.mSwGesture = null;
      view4.setOnClickListener(null);
      target.mBtnCancel = null;
      view5.setOnClickListener(null);
      target.mBtnValidate = null;
    }
  }
}
