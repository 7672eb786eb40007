/*
 * Abstract data-binding holder for the exchange-record layout. It keeps the navigation bar and the
 * record list, with no local observable fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.common.view.CommonNavigateBar;

public abstract class MeExchangeRecordBinding extends ViewDataBinding {
    public final CommonNavigateBar navigateBar;
    public final RecyclerView recyclerView;

    public MeExchangeRecordBinding(Object _bindingComponent, View _root, CommonNavigateBar navigateBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.navigateBar = navigateBar;
        this.recyclerView = recyclerView;
    }
}
