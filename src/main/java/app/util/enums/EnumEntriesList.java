package app.util.enums;

import a1.j_2;

import hb.c_2;

import java.io.Serializable;

import jc.d_2;

/**
 * A read-only list of enum constants. It relies on entries[i].ordinal() == i for every i.
 */
public final class EnumEntriesList extends d_2 implements Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    /**
     * Only the enum class is written. Deserialization rebuilds the list from the running enum's
     * constants.
     */
    private final Object writeReplace() {
        return new EnumEntriesSerialized(this.entries);
    }

    @Override
    public final int b() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum[] values = this.entries;
        c_2.o(values, "<this>");
        int length = values.length - 1;
        // Lookup is constant time by ordinal. The identity check rejects a constant of another
        // enum whose ordinal happens to be in range.
        return (ordinal >= 0 && ordinal <= length ? values[ordinal] : null) == element;
    }

    @Override
    public final Object get(int i) {
        int length = this.entries.length;
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(j_2.h("index: ", i, ", size: ", length));
        }
        return this.entries[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum[] values = this.entries;
        c_2.o(values, "<this>");
        int length = values.length - 1;
        // Out-of-range ordinals and foreign constants both give -1.
        if ((ordinal >= 0 && ordinal <= length ? values[ordinal] : null) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Each constant occurs at most once, so the last index equals the first.
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return indexOf((Enum) obj);
    }
}
