package obvino.fr.app.gr.aum.di;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of what lives as long as one activity.
 */
@Scope
@Retention(RUNTIME)
public @interface ActivityScope {
}
