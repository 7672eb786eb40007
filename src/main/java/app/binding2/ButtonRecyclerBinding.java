/*
 * Base binding that exposes a button and a recycler view as final fields. Passing 0 to
 * ViewDataBinding means it tracks no observable local fields, so subclasses drive every rebind.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.common.view.BasicImageButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
    public final BasicImageButton button;
  public final RecyclerView recyclerView;

    public ButtonRecyclerBinding(Object _bindingComponent, View _root, BasicImageButton button, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
      }
}
