package app.serialization;

/**
 * Wraps a serializer so that null values are accepted. Null never reaches the wrapped serializer.
 */
public final class NullableSerializer implements md.c_2 {
    public final NullableDescriptor descriptor;
    public final md.c_2 serializer;

    public NullableSerializer(md.c_2 serializer) {
        hb.c_2.o(serializer, "serializer");
        this.serializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(od.c_2 decoder) {
        hb.c_2.o(decoder, "decoder");
        if (decoder.B()) {
            return decoder.j(this.serializer);
        }
        decoder.k();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an exact NullableSerializer class can be equal, and then only if it wraps an equal
        // serializer. This matches hashCode.
        if (obj != null && hb.c_2.f(vc.s_2.a(NullableSerializer.class), vc.s_2.a(obj.getClass()))) {
            return !hb.c_2.f(this.serializer, ((NullableSerializer) obj).serializer) ? false : true;
        }
        return false;
    }

    @Override
    public final nd.g_2 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(od.d_2 encoder, Object value) {
        hb.c_2.o(encoder, "encoder");
        // Non-null values go through the wrapped serializer, and null takes the separate encoder
        // call.
        if (value != null) {
            encoder.z();
            encoder.o(this.serializer, value);
            return;
        }
        encoder.p();
    }
}
