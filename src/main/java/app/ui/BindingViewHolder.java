/*
 * Row holder for BaseListAdapter that keeps a row's ViewBinding and uses its root view as the item
 * view.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;



public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
