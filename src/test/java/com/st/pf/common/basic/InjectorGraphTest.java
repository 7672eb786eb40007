/*
 * Checks the application's injector graph under Robolectric while a local backend server runs. The
 * first test shows that the main tab screen, opened through launchToMain, reports the same graph
 * as the application, and that an activity with no entry in the graph still sets up and reports a
 * null injector. The second test builds every class keyed in injectorFactories through its
 * no-argument constructor and injects it.
 */
package com.st.pf.common.basic;

import static com.st.pf.common.basic.AppRunner.launchToMain;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Map;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.provider.AppComponent;
import app.ui2.BaseActivity;
import providers.InstanceProvider;

/** The app's injector graph: listed screens go through their provider's case, others still start. */
@RunWith(RobolectricTestRunner.class)
public class InjectorGraphTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a new server, and the matching stop in the @After method shuts it down,
        // so nothing one test leaves on the server reaches the next.
        server = new BackendServer();
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void mainScreenAndItsTabAreInjectedThroughTheGraphAndAnUnlistedScreenStarts() {
        AppComponent graph = (AppComponent) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        MainTabActivity main = launchToMain().get();
        assertSame(graph, main.androidInjector());
        // setup() runs the whole create, start and resume cycle, so a null here means
        // PrivacyActivity started without being injected.
        assertNull(Robolectric.buildActivity(PrivacyActivity.class).setup().get().androidInjector());
    }

    @Test
    public void eachListedClassMatchesTheCaseItsProviderSelects() throws Exception {
        AppComponent graph = (AppComponent) ((App) RuntimeEnvironment.getApplication()).androidInjector();
        // Every key must have an accessible no-argument constructor, and any exception from
        // newInstance or inject fails the test.
        for (Map.Entry<Class<?>, InstanceProvider> entry : graph.injectorFactories.entrySet()) {
            // a provider id whose case casts to another class throws here
            Object screen = entry.getKey().getDeclaredConstructor().newInstance();
            graph.inject(screen);
            if (screen instanceof BaseActivity) {
                // Only BaseActivity subclasses expose androidInjector, so other listed classes are
                // checked only for injecting without an exception.
                assertSame(graph, ((BaseActivity) screen).androidInjector());
            }
        }
    }
}
