/*
 * Keeps a CustomSwipeRefreshLayout and a RecyclerView from one list layout in final fields,
 * reserving no observable local fields; nothing else is set up here.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.app.view.CustomSwipeRefreshLayout;

public abstract class SquareListBaseBinding extends ViewDataBinding {
    public final CustomSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public SquareListBaseBinding(Object _bindingComponent, View _root, CustomSwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
