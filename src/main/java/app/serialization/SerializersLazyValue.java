package app.serialization;

import java.util.ArrayList;

/**
 * variant selects the lazy value: 0, 1, or anything else as the default.
 */
public final class SerializersLazyValue extends vc.i_2 implements uc.a_2 {
    public final int variant;
    public final SerialDescriptorBase owner;

    public SerializersLazyValue(SerialDescriptorBase serialDescriptorBase, int i) {
        super(0);
        this.variant = i;
        this.owner = serialDescriptorBase;
    }

    @Override
    public final Object invoke() {
        SerialDescriptorBase owner = this.owner;
        switch (this.variant) {
            case 0:
                return p5.o_2.w(owner, (nd.g_2[]) owner.typeParameterDescriptors.getValue());
            case 1: {
                GeneratedSerializer generated = owner.generatedSerializer;
                md.c_2[] serializers;
                // A missing generated serializer and a null childSerializers() both fall back to
                // k5.b_2.c, so this never returns null.
                if (generated != null) {
                    serializers = generated.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }
                serializers = k5.b_2.c;
                return serializers;
            }
            default: {
                GeneratedSerializer generated = owner.generatedSerializer;
                md.c_2[] serializers;
                ArrayList<nd.g_2> descriptors;
                // descriptors stays null when there is no generated serializer or its
                // type-parameter serializers are null. Either way it is still passed on.
                if (generated != null && (serializers = generated.typeParametersSerializers()) != null) {
                    // One descriptor per serializer, kept in the same order.
                    descriptors = new ArrayList<>(serializers.length);
                    for (md.c_2 serializer : serializers) {
                        descriptors.add(serializer.getDescriptor());
                    }
                } else {
                    descriptors = null;
                }
                return ie.a_2.f(descriptors);
            }
        }
    }
}
