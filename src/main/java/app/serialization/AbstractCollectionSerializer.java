package app.serialization;

import java.util.Iterator;

public abstract class AbstractCollectionSerializer implements md.c_2 {
    public final Object decodeElements(od.c_2 decoder) {
        hb.c_2.o(decoder, "decoder");
        Object builder = createBuilder();
        // Decoded indices are shifted by the builder's current size so that they append rather
        // than overwrite. For example, a builder holding 3 elements receives index 0 at position
        // 3.
        int builderSize = getBuilderSize(builder);
        od.a_2 beginStructure = decoder.c(getDescriptor());
        beginStructure.o();
        while (true) {
            int index = beginStructure.f(getDescriptor());
            // -1 ends the loop. The structure is closed before the result is built.
            if (index == -1) {
                beginStructure.b(getDescriptor());
                return build(builder);
            }
            readElement(beginStructure, index + builderSize, builder, true);
        }
    }

    public abstract Object build(Object obj);

    public abstract Iterator builderIterator(Object obj);

    public abstract Object createBuilder();

    public abstract int getBuilderSize(Object obj);

    public abstract int getCollectionSize(Object obj);

    public abstract void readElement(od.a_2 decoder, int i, Object obj, boolean z);

    public abstract Object toBuilder(Object obj);

    @Override
    public Object deserialize(od.c_2 decoder) {
        hb.c_2.o(decoder, "decoder");
        return decodeElements(decoder);
    }
}
