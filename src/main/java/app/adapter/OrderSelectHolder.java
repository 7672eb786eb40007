/*
 * Keeps one selectable row's generated binding and hands it, with its root view, to
 * BindingViewHolder so the adapter reaches the row's views directly.
 */
package app.adapter;

import app.binding2.SelectItemCellBinding;

import app.ui.adapter.BindingViewHolder;

public final class OrderSelectHolder extends BindingViewHolder {

    public final SelectItemCellBinding itemBinding;
    public OrderSelectHolder(SelectItemCellBinding binding) {
        super(binding, binding.getRoot());
        this.itemBinding = binding;
    }
}
