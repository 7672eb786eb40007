/*
 * View holder that keeps a view binding alongside the root view handed to RecyclerView, so
 * subclasses reach their views through the binding. Both arguments must be non-null.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import util.CommonUtils;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding _binding, View _root) {
        super(_root);
        CommonUtils.checkNotNullParameter(_binding, "_binding");
        CommonUtils.checkNotNullParameter(_root, "_root");
        this.binding = _binding;
    }

}
