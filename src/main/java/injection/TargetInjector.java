package injection;

import app.provider.AndroidInjector;

/** The injector that an InjectorFactory builds for its target. */
public interface TargetInjector extends AndroidInjector {
}
