/*
 * A javax.inject scope: bindings marked with it get one instance per component carrying it.
 */
package obvino.fr.app.gr.aum.di.scopes;

import javax.inject.Scope;

@Scope
public @interface CustomScope {
}
