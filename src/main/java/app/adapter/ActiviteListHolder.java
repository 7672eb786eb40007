/*
 * Keeps one order row's generated binding and hands it, with its root view, to BindingViewHolder
 * so the adapter reaches the row's views directly.
 */
package app.adapter;

import app.binding2.ActiviteListItemBinding;

import app.ui.adapter.BindingViewHolder;

public final class ActiviteListHolder extends BindingViewHolder {

    public final ActiviteListItemBinding itemBinding;

    public ActiviteListHolder(ActiviteListItemBinding binding) {
        super(binding, binding.getRoot());
        this.itemBinding = binding;
    }
}
