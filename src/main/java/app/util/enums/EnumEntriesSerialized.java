package app.util.enums;

import hb.c_2;

import java.io.Serializable;

public final class EnumEntriesSerialized implements Serializable {
    /**
     * This value is fixed. Changing it breaks reading streams that were written earlier.
     */
    private static final long serialVersionUID = 0;
    public final Class enumClass;

    public EnumEntriesSerialized(Enum[] entries) {
        c_2.o(entries, "entries");
        // The array's component type is the enum class, and it is all that gets stored.
        Class cls = entries.getClass().getComponentType();
        c_2.l(cls);
        this.enumClass = cls;
    }

    private final Object readResolve() {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        c_2.n(enumConstants, "getEnumConstants(...)");
        return new EnumEntriesList((Enum[]) enumConstants);
    }
}
