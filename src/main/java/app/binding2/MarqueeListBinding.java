/*
 * Holds final references to a marquee view and a recycler view, set once by a concrete binding
 * subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.common.view.MarqueeView;

public abstract class MarqueeListBinding extends ViewDataBinding {
    public final MarqueeView marqueeView;
    public final RecyclerView recyclerView;

    public MarqueeListBinding(Object _bindingComponent, View _root, MarqueeView marqueeView, RecyclerView recyclerView) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.marqueeView = marqueeView;
        this.recyclerView = recyclerView;
    }
}
