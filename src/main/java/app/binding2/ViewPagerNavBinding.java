/*
 * Holds final references to a navigation bar, a view pager, a text view and two child bindings
 * from included layouts. ViewPagerLampBinding registers the two children as contained bindings.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.st.pf.common.view.CommonNavigateBar;

public abstract class ViewPagerNavBinding extends ViewDataBinding {
    /**
     * A binding for an included layout, not a view.
     */
    public final LampViewBinding lampView;
    public final TextView countdownText;
    public final LuckyDateMultiBinding dateMultiView;
    public final CommonNavigateBar navigateBar;
    public final ViewPager2 viewPager;

    public ViewPagerNavBinding(Object _bindingComponent, View _root, LampViewBinding lampView, TextView countdownText, LuckyDateMultiBinding dateMultiView, CommonNavigateBar navigateBar, ViewPager2 viewPager) {
        // Two observed local fields are reserved. The subclass's onFieldChange uses id 0 for
        // lampView and id 1 for dateMultiView.
        super(_bindingComponent, _root, 2);
        this.lampView = lampView;
        this.countdownText = countdownText;
        this.dateMultiView = dateMultiView;
        this.navigateBar = navigateBar;
        this.viewPager = viewPager;
    }
}
