/*
 * Binds the views of a FragmentExcluDetail to its fields and wires four of them to click handlers.
 * ButterKnife's Finder looks each view up by id in the given source and casts it to the field's
 * type. bind fills the fields and records each clickable view in an InnerUnbinder, which it
 * returns. A later unbind on that object removes those click listeners and nulls every bound
 * field, and it works once only: a second call throws.
 */
package obvino.fr.app.gr.aum.composants.exclu.detail.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentExcluDetail$$ViewBinder<T extends FragmentExcluDetail> implements ViewBinder<T> {
  /**
   * findRequiredView throws instead of returning null when an id is missing, so every listed id
   * must exist in the layout. The quoted descriptions appear only in that failure message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.exclu_detail_wv, "field 'mWvVideo'");
    target.mWvVideo = finder.castView(view, R.id.exclu_detail_wv, "field 'mWvVideo'");
    view = finder.findRequiredView(source, R.id.exclu_detail_iv_icon, "field 'mIvIcon' and method 'onClickIcon'");
    target.mIvIcon = finder.castView(view, R.id.exclu_detail_iv_icon, "field 'mIvIcon'");
    // Kept here so unbind can still detach the listener after the field itself has been nulled.
    unbinder.iconView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main looper, so a quick double tap calls onClickIcon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.mediaControl, "field 'mediaControl'");
    target.mediaControl = finder.castView(view, R.id.mediaControl, "field 'mediaControl'");
    view = finder.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'onClickPlay'");
    target.imgPlay = finder.castView(view, R.id.imgPlay, "field 'imgPlay'");
    unbinder.playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPlay();
      }
    });
    view = finder.findRequiredView(source, R.id.curTime, "field 'curTime'");
    target.curTime = finder.castView(view, R.id.curTime, "field 'curTime'");
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.exclu_detail_end_timer, "field 'allTime'");
    target.allTime = finder.castView(view, R.id.exclu_detail_end_timer, "field 'allTime'");
    view = finder.findRequiredView(source, R.id.exclu_detail_textInfo, "field 'textInfo'");
    target.textInfo = finder.castView(view, R.id.exclu_detail_textInfo, "field 'textInfo'");
    view = finder.findRequiredView(source, R.id.iv_collapse_extend_exclu, "field 'iv_collapse_extend_exclu' and method 'onClickExtendExclu'");
    target.iv_collapse_extend_exclu = finder.castView(view, R.id.iv_collapse_extend_exclu, "field 'iv_collapse_extend_exclu'");
    unbinder.extendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickExtendExclu();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fullscreen_collapse_extend_exclu, "field 'iv_fullscreen_collapse_extend_exclu' and method 'onClickCollapseExclu'");
    target.iv_fullscreen_collapse_extend_exclu = finder.castView(view, R.id.iv_fullscreen_collapse_extend_exclu, "field 'iv_fullscreen_collapse_extend_exclu'");
    unbinder.collapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCollapseExclu();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fullscreen, "field 'iv_fullscreen'");
    target.iv_fullscreen = finder.castView(view, R.id.iv_fullscreen, "field 'iv_fullscreen'");
    return unbinder;
  }

  /**
   * Overridable so that a subclass binder can return an InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the four views that received click listeners; all other bound views are
   * reached through target's fields.
   */
  protected static class InnerUnbinder<T extends FragmentExcluDetail> implements Unbinder {
    private T target;

    View iconView;

    View playView;

    View extendView;

    View collapseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after clearing is what makes a repeat call throw. The method is final, so
     * subclasses extend the protected unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the unbinder's own view references, so the order of clearing
     * relative to the target fields does not matter.
     */
    protected void unbind(T target) {
      target.mWvVideo = null;
      iconView.setOnClickListener(null);
      target.mIvIcon = null;
      target.mediaControl = null;
      playView.setOnClickListener(null);
      target.imgPlay = null;
      target.curTime = null;
      target.seekBar = null;
      target.allTime = null;
      target.textInfo = null;
      extendView.setOnClickListener(null);
      target.iv_collapse_extend_exclu = null;
      collapseView.setOnClickListener(null);
      target.iv_fullscreen_collapse_extend_exclu = null;
      target.iv_fullscreen = null;
    }
  }
}
