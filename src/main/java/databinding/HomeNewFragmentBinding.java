/*
 * Holds the home screen's views as final fields set once in the constructor: two text buttons, a
 * refresh image, and a tab layout over a ViewPager2.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeNewFragmentBinding extends ViewDataBinding {
    public final TextView hotButton;
    public final TextView nearbyButton;
    public final ImageView refreshButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public HomeNewFragmentBinding(Object _bindingComponent, View _root, TextView hotButton, TextView nearbyButton, ImageView refreshButton, TabLayout tabLayout, ViewPager2 viewPager) {
        // With 0 observed local fields, nothing here is re-bound when data changes.
        super(_bindingComponent, _root, 0);
        this.hotButton = hotButton;
        this.nearbyButton = nearbyButton;
        this.refreshButton = refreshButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
