/*
 * View contract with one call that pops a fragment off the stack.
 */
package obvino.fr.app.gr.aum.di.view;

public interface IMainActivityView {

    void popFragmentFromStack();
}
