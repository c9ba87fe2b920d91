package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stand-in: adapter for kotlinx.serialization.internal.EnumSerializer with its values public (the
 * real class keeps them private). The callers give no serial name, so the enum class name is used,
 * as the plugin does.
 */
public final class EnumSerializer<T extends Enum<T>> implements KSerializer<T> {
    public final T[] values;
    private final kotlinx.serialization.internal.EnumSerializer<T> serializer;

    public EnumSerializer(T[] values) {
        this.values = values;
        // Nested enums get $ here where the plugin's name has a dot.
        this.serializer = new kotlinx.serialization.internal.EnumSerializer<>(values.getClass().getComponentType().getName(), values);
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
