/*
 * Connects FragmentDetailLyrics to its layout: bind finds six views by id and casts each into the
 * matching target field. It also puts click listeners on the edit button and the bottom-right
 * image, which call callbackFab and onClickBottomRight. It returns an InnerUnbinder that keeps
 * those two views, so their listeners can be removed after the target fields are cleared. Each
 * binding can be undone only once.
 */
package obvino.fr.app.gr.aum.composants.lyrics.ui.detail;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentDetailLyrics$$ViewBinder<T extends FragmentDetailLyrics> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, and the description string names the field, plus the method when
    // one is attached, in the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.fragment_timeline_tv_toolbar, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.fragment_timeline_tv_toolbar, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.detail_lyrics_title, "field 'tvTitleLyric'");
    target.tvTitleLyric = finder.castView(view, R.id.detail_lyrics_title, "field 'tvTitleLyric'");
    view = finder.findRequiredView(source, R.id.detail_lyrics_content, "field 'tvContentLyric'");
    target.tvContentLyric = finder.castView(view, R.id.detail_lyrics_content, "field 'tvContentLyric'");
    view = finder.findRequiredView(source, R.id.detail_lyrics_fab_edit, "field 'fab' and method 'callbackFab'");
    target.fab = finder.castView(view, R.id.detail_lyrics_fab_edit, "field 'fab'");
    unbinder.fabView = view;
    // ButterKnife's debouncing listener ignores clicks that follow each other too quickly, so a
    // rapid double tap calls the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callbackFab();
      }
    });
    view = finder.findRequiredView(source, R.id.tour_detail_ll_toolbar, "field 'llToolbar'");
    target.llToolbar = finder.castView(view, R.id.tour_detail_ll_toolbar, "field 'llToolbar'");
    view = finder.findRequiredView(source, R.id.squelette_iv_bas_droit, "field 'mIvRightBot' and method 'onClickBottomRight'");
    target.mIvRightBot = finder.castView(view, R.id.squelette_iv_bas_droit, "field 'mIvRightBot'");
    unbinder.ivRightBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottomRight();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentDetailLyrics> implements Unbinder {
    private T target;

    View fabView;
    View ivRightBotView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null just below after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvToolbarTitle = null;
      target.tvTitleLyric = null;
      target.tvContentLyric = null;
      // Listeners are removed through the saved views, because the same pass sets target.fab and
      // target.mIvRightBot to null.
      fabView.setOnClickListener(null);
      target.fab = null;
      target.llToolbar = null;
      ivRightBotView.setOnClickListener(null);
      target.mIvRightBot = null;
    }
  }
}
