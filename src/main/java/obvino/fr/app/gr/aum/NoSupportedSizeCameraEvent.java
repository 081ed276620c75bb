package obvino.fr.app.gr.aum;

/**
 * Thrown by the camera when no size is supported for both preview and picture.
 */
public class NoSupportedSizeCameraEvent extends Exception {

    public NoSupportedSizeCameraEvent() {
        super("No size supported for both preview and picture");
    }
}
