package app.adapter;

import app.binding2.RoundImageBinding2;

import app.ui.adapter.BindingViewHolder;

/**
 * Kept as the concrete binding type so the adapter can reach item views without a cast.
 */
public final class OrderSelectHolder extends BindingViewHolder {

    public final RoundImageBinding2 binding4;
    public OrderSelectHolder(RoundImageBinding2 binding) {
        super(binding, binding.getRoot());
        this.binding4 = binding;
    }
}
