/*
 * inject sets a BaseActivity's androidInjector to the component and ignores every other instance,
 * fragments included. Both constructors keep only the component.
 */
package app.provider;

import app.ui2.BaseActivity;
import injection.TargetInjector;

/**
 * The injector that ActivityMembersInjector builds for one screen. An activity gets the app's
 * injector as its own, and its fragments are injected through that one; the screens have no other
 * injected members. The constructor's second argument is the typed null by which each case names
 * its screen; it is not kept.
 */
public final class SubcomponentInjector implements TargetInjector {
    public final AppComponent component;

    public SubcomponentInjector(AppComponent component) {
        this.component = component;
    }

    public SubcomponentInjector(AppComponent component, Object screenKey) {
        this(component);
    }

    @Override
    public void inject(Object instance) {
        // instanceof is false for null, so a null instance is also ignored.
        if (instance instanceof BaseActivity) {
            ((BaseActivity) instance).androidInjector = component;
        }
    }
}
