package app.provider;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import providers.InstanceProvider;

/**
 * The application's injector graph. A class with a provider gets its members injected through the
 * provider's injector; a class the graph does not list is left as it is, so every activity starts.
 */
public final class AppComponent implements AndroidInjector {
    public final Application application;
    public final Map<Class<?>, InstanceProvider> injectorFactories = new HashMap<>();

    public AppComponent(Application application) {
        this.application = application;
    }

    @Override
    public void inject(Object instance) {
        InstanceProvider provider = injectorFactories.get(instance.getClass());
        if (provider != null) {
            ((injection.InjectorFactory) provider.get()).injectMembers(instance).inject(instance);
        }
    }
}
