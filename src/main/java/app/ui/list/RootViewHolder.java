package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import binding.RootBinding;

public final class RootViewHolder extends je.d_2 {

    public final RootBinding binding;

    /**
     * Keeps the binding whose root view is passed to the je.d_2 constructor.
     */
    public RootViewHolder(RootBinding rootBinding) {
        super(rootBinding.root);
        Intrinsics.checkNotNullExpressionValue(rootBinding.root, "getRoot(...)");
        this.binding = rootBinding;
    }
}
