/*
 * Wraps a Kotlin Function1 as a java.util.function.Consumer, passing each accepted value to it and
 * discarding the function's result.
 */
package ads;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;


public final class ConsumerAdapter implements Consumer {
    public final Function1 function;

    public ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
