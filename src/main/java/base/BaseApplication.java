/*
 * Creates the AppComponent in initApplication and returns it from androidInjector(), which gives
 * null until initApplication has run. Subclasses must call initApplication from their onCreate for
 * activities to find the injector.
 */
package base;

import android.app.Application;

import app.di.AndroidInjectorOwner;
import app.provider.AndroidInjector;
import app.provider.AppComponent;

/**
 * Application base: builds the injector graph that every BaseActivity asks for in onCreate.
 */
public abstract class BaseApplication extends Application implements AndroidInjectorOwner {
    public AndroidInjector androidInjector;

    /** Called from the subclass's onCreate in place of super.onCreate(). */
    public final void initApplication() {
        // The component is assigned before super.onCreate(), so it already exists when the rest of
        // start-up runs.
        androidInjector = new AppComponent(this);
        super.onCreate();
    }

    @Override
    public final AndroidInjector androidInjector() {
        return androidInjector;
    }
}
