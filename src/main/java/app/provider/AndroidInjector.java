/*
 * AppComponent implements this, looking up a provider by the instance's exact class.
 */
package app.provider;

/** Injects the members of one instance. */
public interface AndroidInjector {
    void inject(Object instance);
}
