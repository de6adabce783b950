package app.serialization;

public final class FixedKindSerialDescriptor extends SerialDescriptorBase {
    public final nd.l_2 kind;
    public final ic.m_2 childDescriptors;

    /**
     * The kind is always nd.l_2.a. Child descriptors are built lazily on first access.
     */
    public FixedKindSerialDescriptor(String name, int i) {
        hb.c_2.o(name, "name");
        super(name, (GeneratedSerializer) null, i);
        nd.l_2 fixedKind = nd.l_2.a;
        this.kind = fixedKind;
        this.childDescriptors = dd.x_2.Z(new ChildDescriptorsProvider(i, name, this));
    }

    @Override
    public final nd.m_2 d() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof nd.g_2)) {
            return false;
        }
        nd.g_2 other = (nd.g_2) obj;
        // Equal only when the kind, the serial name and the ie.a_2.a results all match.
        if (other.d() != nd.l_2.a || !hb.c_2.f(serialName, other.i()) || !hb.c_2.f(ie.a_2.a(this), ie.a_2.a(other))) {
            return false;
        }
        return true;
    }

    @Override
    public final nd.g_2 h(int i) {
        // There is no range check here, so an index outside the children throws
        // ArrayIndexOutOfBoundsException.
        return ((nd.g_2[]) this.childDescriptors.getValue())[i];
    }

    @Override
    public final int hashCode() {
        // Combines the name with the element names using the factor 31, and null names count as 0.
        // With no elements, i stays 1, so the hash is name.hashCode() * 31 + 1.
        int hashCode = serialName.hashCode();
        int i = 1;
        nd.i_2 it = new nd.i_2(this, 1);
        while (it.hasNext()) {
            String elementName = (String) it.next();
            i = (i * 31) + (elementName != null ? elementName.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return jc.m_2.W(new nd.j_2(this, 1), ", ", e.d_2.n(new StringBuilder(), serialName, '('), ")", null, 56);
    }
}
