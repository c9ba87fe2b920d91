package m2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Stand-in: adapter for kotlinx.serialization.internal.GeneratedSerializer under its renamed name.
 * Project serializers implement a/b/c/d; the real members hand on to them, wrapping the real
 * Encoder/Decoder in the n1.a_2 / o2.l_2 adapters.
 */
public interface i_2 extends GeneratedSerializer<Object> {
    KSerializer[] a();

    void b(n1.a_2 encoder, Object value);

    Object c(o2.l_2 decoder);

    SerialDescriptor d();

    @Override
    default KSerializer<?>[] childSerializers() {
        return a();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        b(new n1.a_2(encoder), value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return c(new o2.l_2(decoder));
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }
}
