/*
 * This binder attaches FragmentLyricsManagerList's list view and add button to their fields and
 * connects their listeners. Item clicks forward only the row position to onItemClick, and button
 * clicks go through a debounced listener to callbackClickFabAddLyric. The unbinder keeps both
 * views so it can remove the listeners and null the fields. A second unbind throws.
 */
package obvino.fr.app.gr.aum.composants.manager.specific;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import obvino.fr.app.gr.aum.R;

public class FragmentLyricsManagerList$$ViewBinder<T extends FragmentLyricsManagerList> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_lyrics_lv, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.list_lyrics_lv, "field 'mListView'");
    // The list is stored so its item listener can be removed by unbind.
    unbinder.listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded, so tapping the third row calls onItemClick(2); the
        // clicked view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.list_lyrics_fab_add, "field 'mFabAddLyric' and method 'callbackClickFabAddLyric'");
    target.mFabAddLyric = finder.castView(view, R.id.list_lyrics_fab_add, "field 'mFabAddLyric'");
    unbinder.fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.callbackClickFabAddLyric();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentLyricsManagerList> implements Unbinder {
    private T target;

    View listView;

    View fabView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so repeating the call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((AdapterView<?>) listView).setOnItemClickListener(null);
      // The item listener has been removed just above, before the field is nulled.
      target.mListView = null;
      fabView.setOnClickListener(null);
      target.mFabAddLyric = null;
    }
  }
}
