/*
 * Presenter contract with a single action, run when back is pressed.
 */
package obvino.fr.app.gr.aum.di.presenter;

public interface IMainActivityPresenter {

    void onBackPressed();
}
