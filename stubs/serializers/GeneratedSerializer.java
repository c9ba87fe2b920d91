package serializers;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stand-in: adapter for kotlinx.serialization.internal.GeneratedSerializer under its renamed name.
 * The project serializer takes the encoding.Encoder / decoding.Decoder adapters; the real
 * serialize/deserialize wrap the real Encoder/Decoder in them and hand on.
 */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object> {
    void serialize(encoding.Encoder encoder, Object value);

    Object deserialize(decoding.Decoder decoder);

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new encoding.Encoder(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new decoding.Decoder(decoder));
    }
}
