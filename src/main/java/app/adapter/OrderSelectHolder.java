package app.adapter;

import app.binding2.RoundImageBinding2;

import app.ui.adapter.BindingViewHolder;

/**
 * Kept as the concrete binding type so the adapter can reach item views without a cast.
 */
public final class OrderSelectHolder extends BindingViewHolder {

    public final RoundImageBinding2 itemBinding;
    public OrderSelectHolder(RoundImageBinding2 binding) {
        super(binding, binding.getRoot());
        this.itemBinding = binding;
    }
}
