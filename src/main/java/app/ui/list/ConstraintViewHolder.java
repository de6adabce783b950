package app.ui.list;

import binding.ConstraintItemBinding;

public final class ConstraintViewHolder extends je.d_2 {

    public final ConstraintItemBinding binding;

    /**
     * Keeps the binding whose root view is passed to the je.d_2 constructor.
     */
    public ConstraintViewHolder(ConstraintItemBinding constraintItemBinding) {
        super(constraintItemBinding.root);
        hb.c_2.n(constraintItemBinding.root, "getRoot(...)");
        this.binding = constraintItemBinding;
    }
}
