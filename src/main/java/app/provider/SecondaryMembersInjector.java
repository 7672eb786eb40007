/*
 * Keeps the component and the switch id and drops requestSize. For any instance it returns a new
 * SubcomponentInjector over the component, so the switch id never changes the result.
 */
package app.provider;

import injection.InjectorFactory;
import injection.TargetInjector;

/**
 * The injector factory for the provider ids that PresenterProvider and RepositoryProvider hand to
 * this class instead of ActivityMembersInjector. The code names no screen for its switch ids, so
 * each instance is injected as every screen is: with the app's injector.
 */
public final class SecondaryMembersInjector implements InjectorFactory {
    public final AppComponent component;
    public final int switchId;

    public SecondaryMembersInjector(AppComponent component, int switchId, int requestSize) {
        this.component = component;
        this.switchId = switchId;
    }

    /**
     * A new injector is built on every call, and the instance argument is not read.
     */
    @Override
    public TargetInjector injectMembers(Object instance) {
        return new SubcomponentInjector(component);
    }
}
