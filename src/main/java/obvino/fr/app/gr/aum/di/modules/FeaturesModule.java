/*
 * Empty class with no members or Dagger annotations; it provides nothing.
 */
package obvino.fr.app.gr.aum.di.modules;

public class FeaturesModule {
}
