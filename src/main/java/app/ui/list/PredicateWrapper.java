package app.ui.list;

import java.util.function.Predicate;

/**
 * Adapts a uc.l_2 function to Predicate for stream matching. Every kind invokes the function the
 * same way, so the result never depends on kind. A non-Boolean result fails the cast, and a null
 * one fails on unboxing.
 */
public final class PredicateWrapper implements Predicate {

    public final int kind;
    public final uc.l_2 function;

    public PredicateWrapper(int kind, uc.l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                hb.c_2.o(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value)).booleanValue();
            case 1:
                int index = CleanJunkAdapter.DEFAULT_INDEX;
                hb.c_2.o(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value)).booleanValue();
            case 2:
                hb.c_2.o(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value)).booleanValue();
            case 3:
                hb.c_2.o(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value)).booleanValue();
            default:
                int unusedFlag = GroupedAdapter.unusedFlag;
                hb.c_2.o(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value)).booleanValue();
        }
    }
}
