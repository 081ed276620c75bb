package obvino.fr.app.gr.aum.common;

/**
 * Base of the presenters that drive a screen.
 */
public abstract class APresenter {
}
