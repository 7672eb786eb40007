/*
 * Keeps the three ActivityZeroLuckyDateClipView tabs in final fields, with no observable local
 * fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.st.pf.app.view.ActivityZeroLuckyDateClipView;

/**
 * The three session tabs of the zero-yuan draw.
 */
public abstract class LuckyDateMultiBinding extends ViewDataBinding {
    public final ActivityZeroLuckyDateClipView firstTab;
    public final ActivityZeroLuckyDateClipView secondTab;
    public final ActivityZeroLuckyDateClipView thirdTab;

    /**
     * All three parameters share one type, so tab order rests on argument order; a subclass
     * passing them out of order still compiles but swaps the tabs.
     */
    public LuckyDateMultiBinding(Object _bindingComponent, View _root, ActivityZeroLuckyDateClipView firstTab, ActivityZeroLuckyDateClipView secondTab, ActivityZeroLuckyDateClipView thirdTab) {
        super(_bindingComponent, _root, 0);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
    }
}
