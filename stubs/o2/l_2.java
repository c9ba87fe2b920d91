package o2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * Stand-in: adapter for the kotlinx.serialization Decoder and CompositeDecoder (merged into one
 * type under this renamed name); hands on to the real decoder. a = beginStructure, d =
 * decodeElementIndex, m/c/g = decodeString/Boolean/LongElement, e = decodeIntElement of the element
 * d returned last, j/i = decode(Nullable)SerializableElement, n = endStructure.
 */
public final class l_2 {
    private final Decoder decoder;
    private final CompositeDecoder composite;
    private SerialDescriptor lastDescriptor;
    private int lastIndex;

    public l_2(Decoder decoder) {
        this.decoder = decoder;
        this.composite = null;
    }

    private l_2(CompositeDecoder composite) {
        this.decoder = null;
        this.composite = composite;
    }

    public l_2 a(SerialDescriptor descriptor) {
        return new l_2(decoder.beginStructure(descriptor));
    }

    public int d(SerialDescriptor descriptor) {
        lastDescriptor = descriptor;
        lastIndex = composite.decodeElementIndex(descriptor);
        return lastIndex;
    }

    public String m(SerialDescriptor descriptor, int index) {
        return composite.decodeStringElement(descriptor, index);
    }

    public boolean c(SerialDescriptor descriptor, int index) {
        return composite.decodeBooleanElement(descriptor, index);
    }

    public long g(SerialDescriptor descriptor, int index) {
        return composite.decodeLongElement(descriptor, index);
    }

    public int e() {
        return composite.decodeIntElement(lastDescriptor, lastIndex);
    }

    @SuppressWarnings("unchecked")
    public Object j(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return composite.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    @SuppressWarnings("unchecked")
    public Object i(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return composite.decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    public void n(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
