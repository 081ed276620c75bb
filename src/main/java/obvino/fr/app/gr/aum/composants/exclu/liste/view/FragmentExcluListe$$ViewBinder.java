// Generated code from Butter Knife. Do not modify!
package obvino.fr.app.gr.aum.composants.exclu.liste.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import java.lang.IllegalStateException;
import java.lang.Object;
import java.lang.Override;

import obvino.fr.app.gr.aum.R;

/**
 * Looks up exclu_liste_rv in the source and stores it in FragmentExcluListe's mRvExclu, which
 * buildIhm then fills with its adapter; the returned unbinder undoes this.
 */
public class FragmentExcluListe$$ViewBinder<T extends FragmentExcluListe> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the layout has no exclu_liste_rv, findRequiredView fails, and the string gives the field
    // name for that failure's message.
    view = finder.findRequiredView(source, R.id.exclu_liste_rv, "field 'mRvExclu'");
    target.mRvExclu = finder.castView(view, R.id.exclu_liste_rv, "field 'mRvExclu'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FragmentExcluListe> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling the field drops the fragment's hold on the RecyclerView; target is nulled too, so
      // this unbinder works only once.
      target.mRvExclu = null;
      target = null;
    }
  }
}
