/*
 * Generic RecyclerView adapter backed by a List; subclasses supply each row's ViewBinding through
 * inflateBinding and fill it in bindItem. onCreateViewHolder wraps each new binding in a
 * BindingViewHolder. onBindViewHolder passes that holder, the position and the list element at
 * that position to bindItem.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;



import java.util.List;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public List items;

    public BaseListAdapter(List items) {
        this.items = items;
    }

    public abstract void bindItem(BindingViewHolder holder, int position, Object item);

    public final void setItems(List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        // Swapping in a new list redraws every row, because notifyDataSetChanged gives
        // RecyclerView no per-item change information.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        bindItem(holder, position, this.items.get(position));
    }

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNull(inflater);
        ViewBinding binding = inflateBinding(inflater, parent);
        return new BindingViewHolder(binding);
    }
}
