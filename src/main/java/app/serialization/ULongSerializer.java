package app.serialization;

public final class ULongSerializer implements md.c_2 {
    public static final ULongSerializer instance = new ULongSerializer();
    /**
     * Serial name "kotlin.ULong", encoded with the long value serializer.
     */
    public static final PrimitiveDescriptor descriptor = q5.g_2.a("kotlin.ULong", LongValueSerializer.instance);

    @Override
    public final Object deserialize(od.c_2 decoder) {
        hb.c_2.o(decoder, "decoder");
        long value = decoder.v(descriptor).l();
        return new ic.s_2(value);
    }

    @Override
    public final nd.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(od.d_2 encoder, Object obj) {
        // The raw long field is written as it is, and deserialize wraps the read long back
        // unchanged.
        long j = ((ic.s_2) obj).b;
        hb.c_2.o(encoder, "encoder");
        encoder.q(descriptor).m(j);
    }
}
