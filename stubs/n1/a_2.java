package n1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stand-in: adapter for the kotlinx.serialization Encoder and CompositeEncoder (merged into one
 * type under this renamed name); hands on to the real encoder. a = beginStructure, q =
 * shouldEncodeElementDefault (the callers drop the index: it is the next optional element), m/c/g =
 * encodeString/Boolean/LongElement, d + e = encodeIntElement, j/i = encode(Nullable)SerializableElement,
 * n = endStructure.
 */
public final class a_2 {
    private final Encoder encoder;
    private final CompositeEncoder composite;
    /** Index after the last element checked or written; q looks for the next optional one from here. */
    private int next;
    private SerialDescriptor intDescriptor;
    private int intIndex;

    public a_2(Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    private a_2(CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    public a_2 a(SerialDescriptor descriptor) {
        return new a_2(encoder.beginStructure(descriptor));
    }

    public boolean q(SerialDescriptor descriptor) {
        int index = next;
        while (index < descriptor.getElementsCount() - 1 && !descriptor.isElementOptional(index)) {
            index++;
        }
        next = index + 1;
        return composite.shouldEncodeElementDefault(descriptor, index);
    }

    public void m(SerialDescriptor descriptor, int index, String value) {
        next = index + 1;
        composite.encodeStringElement(descriptor, index, value);
    }

    public void c(SerialDescriptor descriptor, int index, boolean value) {
        next = index + 1;
        composite.encodeBooleanElement(descriptor, index, value);
    }

    public void g(SerialDescriptor descriptor, int index, long value) {
        next = index + 1;
        composite.encodeLongElement(descriptor, index, value);
    }

    /** Element header of an int element; the value follows through e. */
    public boolean d(SerialDescriptor descriptor, int index) {
        next = index + 1;
        intDescriptor = descriptor;
        intIndex = index;
        return true;
    }

    public void e(int value) {
        composite.encodeIntElement(intDescriptor, intIndex, value);
    }

    @SuppressWarnings("unchecked")
    public void j(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        next = index + 1;
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    @SuppressWarnings("unchecked")
    public void i(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        next = index + 1;
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void n(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
