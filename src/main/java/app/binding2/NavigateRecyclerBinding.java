/*
 * Base binding holding a navigate bar and a recycler view as final fields. Passing 0 to
 * ViewDataBinding means no observable local fields are tracked, so subclasses manage their own
 * dirty state.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.common.view.CommonNavigateBar;

public abstract class NavigateRecyclerBinding extends ViewDataBinding {
    public final CommonNavigateBar navigateBar;
  public final RecyclerView recyclerView;

    public NavigateRecyclerBinding(Object _bindingComponent, View _root, CommonNavigateBar navigateBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.navigateBar = navigateBar;
        this.recyclerView = recyclerView;
      }
}
