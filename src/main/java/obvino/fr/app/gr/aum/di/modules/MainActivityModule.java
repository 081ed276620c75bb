/*
 * Empty Dagger module: it adds no bindings to any component.
 */
package obvino.fr.app.gr.aum.di.modules;

import dagger.Module;

@Module
public class MainActivityModule {
}
