package app.ui.list;

import kotlin.jvm.internal.Intrinsics;
import pokercc.android.expandablerecyclerview.ExpandableAdapter;

import binding.ConstraintItemBinding;

public final class ConstraintViewHolder extends ExpandableAdapter.ViewHolder {

    public final ConstraintItemBinding binding;

    /**
     * Keeps the binding whose root view is passed to the ViewHolder constructor.
     */
    public ConstraintViewHolder(ConstraintItemBinding constraintItemBinding) {
        super(constraintItemBinding.root);
        Intrinsics.checkNotNullExpressionValue(constraintItemBinding.root, "getRoot(...)");
        this.binding = constraintItemBinding;
    }
}
