package app.ui.list;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

/**
 * Adapts a Function1 function to Predicate for stream matching. Every kind invokes the function the
 * same way, so the result never depends on kind. A non-Boolean result fails the cast, and a null
 * one fails on unboxing.
 */
public final class PredicateWrapper implements Predicate {

    public final int kind;
    public final Function1 function;

    public PredicateWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value)).booleanValue();
            case 1:
                int emptyChildCount = CleanJunkAdapter.EMPTY_CHILD_COUNT;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value)).booleanValue();
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value)).booleanValue();
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(value)).booleanValue();
        }
    }
}
