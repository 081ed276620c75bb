// Generated code from Butter Knife. Do not modify!
package obvino.fr.app.gr.aum.composants.artiste.liste;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

import obvino.fr.app.gr.aum.R;

/**
 * Binds FragmentArtisteList's artist_rv field to the view with id artist_rv found in the given
 * source, and returns an unbinder that clears it again.
 */
public class FragmentArtisteList$$ViewBinder<T extends FragmentArtisteList> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the source holds no view with that id; the last string names the
    // field in that failure's message.
    view = finder.findRequiredView(source, R.id.artist_rv, "field 'artist_rv'");
    target.artist_rv = finder.castView(view, R.id.artist_rv, "field 'artist_rv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentArtisteList> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one has already nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.artist_rv = null;
      target = null;
    }
  }
}
