/*
 * Abstract binding for the show-off screen's layout. A subclass passes in backView, the list, the
 * refresh layout and the container, which are kept as final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.app.view.CustomSwipeRefreshLayout;

/**
 * 晒单
 */
public abstract class ActiveFragmentBinding extends ViewDataBinding {
    public final ImageView backView;
    public final RecyclerView recyclerView;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final RelativeLayout container;

    public ActiveFragmentBinding(Object _bindingComponent, View _root, ImageView backView, RecyclerView recyclerView, CustomSwipeRefreshLayout refreshLayout, RelativeLayout container) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.container = container;
    }
}
