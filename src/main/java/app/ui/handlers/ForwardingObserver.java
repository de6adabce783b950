/*
 * Adapts a Kotlin function to a LiveData Observer: every value delivered, null included, goes
 * straight to the function.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData Observer that hands each value to its function. The int is not used.
 */
public final class ForwardingObserver implements Observer {
    public final int index;
    public final Function1 function;

    public ForwardingObserver(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
