package app.serialization;

import java.util.Arrays;

public final class WrappedShortArrayBuilder extends PrimitiveArrayBuilder {
    public short[] data;
    public int size;

    public WrappedShortArrayBuilder(short[] buffer) {
        this.data = buffer;
        // The existing contents of the buffer count as elements.
        this.size = buffer.length;
        // This guarantees room for at least 10 shorts.
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        // The result is trimmed to size, so spare capacity never leaks into it.
        short[] copyOf = Arrays.copyOf(this.data, this.size);
        hb.c_2.n(copyOf, "copyOf(this, newSize)");
        return new ic.v_2(copyOf);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] buffer = this.data;
        if (buffer.length < i) {
            // Grows to the larger of the request and double the length. With length 10, a request
            // of 11 gives 20 and a request of 25 gives 25.
            int doubled = buffer.length * 2;
            if (i < doubled) {
                i = doubled;
            }
            short[] copyOf = Arrays.copyOf(buffer, i);
            hb.c_2.n(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
