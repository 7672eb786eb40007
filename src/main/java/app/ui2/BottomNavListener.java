/*
 * Handles taps on the main tab bar. It navigates to the destination whose id equals the tapped
 * item's id, resets all four tab icons to their normal images, gives the tapped tab its pressed
 * image, and posts an EventClickBarTab on the event bus. Returning true makes the bottom
 * navigation view show the item as selected.
 */
package app.ui2;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hxb.sl.R;
import com.st.pf.common.basic.MainTabActivity;
import com.st.pf.common.vo.EventClickBarTab;

import app.events.EventBusHolder;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainTabActivity activity;
    public final NavController navController;

    public BottomNavListener(MainTabActivity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        // Menu item ids double as destination ids; NavController.navigate throws if the graph has
        // no destination with that id.
        navController.navigate(menuItemId);
        int[] tabIcons = new int[]{
                R.mipmap.tab_fuli_normal,
                R.mipmap.tab_huodong_moren_normal,
                R.mipmap.tab_shaidang_moren_normal,
                R.mipmap.tab_wo_moren_normal
        };
        if ("sl" == "v8") {
            tabIcons = new int[]{
                    R.mipmap.tab_fuli_normal,
                    R.mipmap.tab_huodong_moren_normal,
                    R.mipmap.tab_shaidang_moren_normal,
                    R.mipmap.tab_wo_moren_normal
            };
        }
        int intValue = 0;
        // Assumes the menu holds at least four items in the same order as tabIcons: item i gets
        // tabIcons[i].
        for (int i = 0; i < 4; i++) {
            activity.binding.navView.getMenu().getItem(intValue).setIcon(tabIcons[intValue]);
            ++intValue;
        }
        // Each known tab id gets its pressed icon; an id not listed here keeps the normal icon set
        // just above.
        if (menuItem.getItemId() == R.id.navigation_home) {
            menuItem.setIcon(R.mipmap.tab_fuli_press);
        }
        if (menuItem.getItemId() == R.id.navigation_activity) {
            menuItem.setIcon(R.mipmap.tab_huodong_press);
        }
        if (menuItem.getItemId() == R.id.navigation_active) {
            menuItem.setIcon(R.mipmap.tab_shaidang_press);
        }
        if (menuItem.getItemId() == R.id.navigation_me) {
            menuItem.setIcon(R.mipmap.tab_wo_moren_press);
        }
        EventBusHolder.getInstance().post(new EventClickBarTab());
        return true;
    }
}
