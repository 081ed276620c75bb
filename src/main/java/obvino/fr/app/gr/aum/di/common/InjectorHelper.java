package obvino.fr.app.gr.aum.di.common;

/**
 * Holds the app's one component. MyApplication builds it when the app starts.
 */
public class InjectorHelper {
    private static GlobalComponent sGlobalComponent;

    public static void buildGlobalComponent() {
        sGlobalComponent = DaggerGlobalComponent.create();
    }

    public static GlobalComponent getGlobalComponent() {
        if (sGlobalComponent == null) {
            buildGlobalComponent();
        }
        return sGlobalComponent;
    }
}
