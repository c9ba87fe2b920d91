package decoding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in: the kotlinx.serialization Decoder and CompositeDecoder (merged into one type) under
 * this renamed name with the real member names; hands on to o2.l_2, the same adapter under its
 * short member names.
 */
public final class Decoder {
    private final o2.l_2 target;

    public Decoder(kotlinx.serialization.encoding.Decoder decoder) {
        this(new o2.l_2(decoder));
    }

    private Decoder(o2.l_2 target) {
        this.target = target;
    }

    public Decoder beginStructure(SerialDescriptor descriptor) {
        return new Decoder(target.a(descriptor));
    }

    public int decodeElementIndex(SerialDescriptor descriptor) {
        return target.d(descriptor);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return target.m(descriptor, index);
    }

    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return target.c(descriptor, index);
    }

    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return target.g(descriptor, index);
    }

    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return target.j(descriptor, index, serializer, previous);
    }

    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return target.i(descriptor, index, serializer, previous);
    }

    public void endStructure(SerialDescriptor descriptor) {
        target.n(descriptor);
    }
}
