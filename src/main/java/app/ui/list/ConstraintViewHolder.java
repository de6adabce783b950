package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import binding.ConstraintItemBinding;

public final class ConstraintViewHolder extends je.d_2 {

    public final ConstraintItemBinding binding;

    /**
     * Keeps the binding whose root view is passed to the je.d_2 constructor.
     */
    public ConstraintViewHolder(ConstraintItemBinding constraintItemBinding) {
        super(constraintItemBinding.root);
        Intrinsics.checkNotNullExpressionValue(constraintItemBinding.root, "getRoot(...)");
        this.binding = constraintItemBinding;
    }
}
