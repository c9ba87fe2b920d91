package m2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Stand-in: adapter for kotlinx.serialization.internal.EnumSerializer under its renamed name
 * (a = values). The callers drop the serial name, so the enum class name is used, as the plugin does.
 */
public final class h_2<T extends Enum<T>> implements KSerializer<T> {
    public final T[] a;
    private final EnumSerializer<T> serializer;

    public h_2(T[] values) {
        this.a = values;
        this.serializer = new EnumSerializer<>(values.getClass().getComponentType().getName(), values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
