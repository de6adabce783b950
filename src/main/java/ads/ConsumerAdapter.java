package ads;

import java.util.function.Consumer;

import uc.l_2;

/**
 * Forwards each accepted value to the wrapped function.
 */
public final class ConsumerAdapter implements Consumer {
    public final l_2 function;

    public ConsumerAdapter(r1.b_2 res) {
        this.function = res;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
