/*
 * Keeps a navigation bar and an included LampViewBinding as public final fields; the single local
 * field slot given to the super constructor matches that one included binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.CommonNavigateBar;

public abstract class CollectionExchangeMainBinding extends ViewDataBinding {
    public final CommonNavigateBar navigateBar;
    public final LampViewBinding noticeLayout;

    public CollectionExchangeMainBinding(Object _bindingComponent, View _root, CommonNavigateBar navigateBar, LampViewBinding noticeLayout) {
        super(_bindingComponent, _root, 1);
        this.navigateBar = navigateBar;
        this.noticeLayout = noticeLayout;
    }
}
