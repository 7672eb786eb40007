/*
 * Declares the single accessor through which an owner hands out its injector.
 */
package app.di;

import app.provider.AndroidInjector;

/** Owner of the injector that BaseActivity uses (the Application, and each BaseActivity). */
public interface AndroidInjectorOwner {
    AndroidInjector androidInjector();
}
