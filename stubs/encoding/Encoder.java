package encoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in: the kotlinx.serialization Encoder and CompositeEncoder (merged into one type) under
 * this renamed name with the real member names; hands on to n1.a_2, the same adapter under its
 * short member names. shouldEncodeElementDefault drops the index: it is the next optional element.
 */
public final class Encoder {
    private final n1.a_2 target;

    public Encoder(kotlinx.serialization.encoding.Encoder encoder) {
        this(new n1.a_2(encoder));
    }

    private Encoder(n1.a_2 target) {
        this.target = target;
    }

    public Encoder beginStructure(SerialDescriptor descriptor) {
        return new Encoder(target.a(descriptor));
    }

    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return target.q(descriptor);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        target.m(descriptor, index, value);
    }

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        target.c(descriptor, index, value);
    }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        target.g(descriptor, index, value);
    }

    public void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        target.j(descriptor, index, serializer, value);
    }

    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        target.i(descriptor, index, serializer, value);
    }

    public void endStructure(SerialDescriptor descriptor) {
        target.n(descriptor);
    }
}
