/*
 * Holds only the main tab screen's bottom navigation bar, under two field names.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * navView is the same bottom bar as bottomNav, under the name the tab listener uses.
 */
public abstract class MainTabBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public final BottomNavigationView navView;

    public MainTabBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNav) {
        super(_bindingComponent, _root, 0);
        this.bottomNav = bottomNav;
        // Both fields get the same instance, so a listener or selection set through either affects
        // the one bar.
        this.navView = bottomNav;
    }
}
