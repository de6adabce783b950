/*
 * Adapts a Kotlin one-argument function, supplied as a property reference, to Java's
 * ToLongFunction. applyAsLong invokes it on the item and unboxes the returned Number as a long.
 * Both mode branches do exactly the same thing.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;


import java.util.function.ToLongFunction;

public final class LongValueMapper implements ToLongFunction {
    public final int mode;
    /**
     * The function must return a Number: any other type throws ClassCastException, and a null
     * result throws NullPointerException on longValue.
     */
    public final Function1 function;


    public LongValueMapper(int mode, PropertyReference1Impl reference) {
        this.mode = mode;
        this.function = reference;
    }

    @Override
    public final long applyAsLong(Object item) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // longValue truncates non-integral numbers, so a Double of 2.9 becomes 2.
                long value = ((Number) function.invoke(item)).longValue();
                return value;
            default :
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Function1 function1 = function;
                Object boxed = function1.invoke(item);
                long result = ((Number) boxed).longValue();
                return result;
        }
    }
}
