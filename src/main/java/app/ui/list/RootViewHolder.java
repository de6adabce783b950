package app.ui.list;

import kotlin.jvm.internal.Intrinsics;
import pokercc.android.expandablerecyclerview.ExpandableAdapter;

import binding.RootBinding;

public final class RootViewHolder extends ExpandableAdapter.ViewHolder {

    public final RootBinding binding;

    /**
     * Keeps the binding whose root view is passed to the ViewHolder constructor.
     */
    public RootViewHolder(RootBinding rootBinding) {
        super(rootBinding.root);
        Intrinsics.checkNotNullExpressionValue(rootBinding.root, "getRoot(...)");
        this.binding = rootBinding;
    }
}
