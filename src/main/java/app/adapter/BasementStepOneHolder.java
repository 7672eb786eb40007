/*
 * Keeps one user-card row's generated binding and hands it, with its root view, to
 * BindingViewHolder so the adapter reaches the row's views directly.
 */
package app.adapter;

import app.binding2.UserCardBaseBinding;

import app.ui.adapter.BindingViewHolder;

public final class BasementStepOneHolder extends BindingViewHolder {
    public final UserCardBaseBinding itemBinding;

    public BasementStepOneHolder(UserCardBaseBinding binding) {
        super(binding, binding.getRoot());
        this.itemBinding = binding;
    }
}
