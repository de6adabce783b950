package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import checks.Intrinsics;

import viewbinding.LayoutBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final LayoutBinding binding;

    public BindingViewHolder(LayoutBinding binding) {
        // super reads the root first, so a null binding throws there before the check runs.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
