/*
 * Abstract binding base holding eight views of one page in final fields: three LinearLayout
 * dividers, four RelativeLayout rows and one FrameLayout, bannerAdLarge. It reserves no observable
 * local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * 活动页面
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    public final LinearLayout dividerLine2;
    public final LinearLayout dividerLine4;
    public final RelativeLayout checkIn;
    public final RelativeLayout luckyStarCheckIn;
    public final LinearLayout dividerLine3;
    public final RelativeLayout exchange;
    public final RelativeLayout goBack;
    public final FrameLayout bannerAdLarge;

    /**
     * Views bind by position, not by type. The three dividers share a type, and so do the four
     * rows, so swapping two of them still compiles but stores the wrong view in a field.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root, LinearLayout dividerLine2, LinearLayout dividerLine4, RelativeLayout checkIn, RelativeLayout luckyStarCheckIn, LinearLayout dividerLine3, RelativeLayout exchange, RelativeLayout goBack, FrameLayout bannerAdLarge) {
        super(_bindingComponent, _root, 0);
        this.dividerLine2 = dividerLine2;
        this.dividerLine4 = dividerLine4;
        this.checkIn = checkIn;
        this.luckyStarCheckIn = luckyStarCheckIn;
        this.dividerLine3 = dividerLine3;
        this.exchange = exchange;
        this.goBack = goBack;
        this.bannerAdLarge = bannerAdLarge;
    }
}
