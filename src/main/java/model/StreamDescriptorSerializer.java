/*
 * Converts StreamDescriptor to and from kotlinx.serialization form using a static descriptor whose
 * url element (index 0) is required and whose heartbeat_seconds element (index 1) is optional.
 * deserialize collects elements in decoder order and marks each with a bit. The StreamDescriptor
 * constructor then rejects a missing url and substitutes 45 for a missing heartbeat. serialize
 * always writes url and omits the heartbeat when it equals 45, unless the encoder asks for
 * defaults. The value 45 therefore appears in both classes and must be changed in both together.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StreamDescriptorSerializer implements GeneratedSerializer {
    public static final StreamDescriptorSerializer INSTANCE = new StreamDescriptorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the number of addElement calls and the length of the array from
        // childSerializers(); the index of each name is its call order.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("chat.seal.android.model.StreamDescriptor", INSTANCE, 2);
        descriptorBuilder.addElement("url", false);
        // The true flag marks heartbeat_seconds as optional, matching the constructor's fallback
        // to 45 when bit 0x2 is unset.
        descriptorBuilder.addElement("heartbeat_seconds", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Order follows the element indices: a string serializer for url, then a long serializer
        // for the heartbeat.
        kotlinx.serialization.KSerializer[] array = new kotlinx.serialization.KSerializer[] { StringSerializer.INSTANCE, LongSerializer.INSTANCE };
        return array;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = StreamDescriptorSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        String url = null;
        // 0 is only a placeholder: if heartbeat_seconds never arrives, bit 0x2 stays clear and the
        // constructor ignores this value.
        long heartbeatSeconds = 0L;
        int reading = 1;
        // bit per field index that was present in the input
        int seenFields = 0;
        while (reading != 0) {
            final int index = input.decodeElementIndex(descriptor);
            // -1 ends the loop; indices other than 0 and 1 raise UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    heartbeatSeconds = input.decodeLongElement(descriptor, 1);
                    seenFields |= 0x2;
                }
                else {
                    url = input.decodeStringElement(descriptor, 0);
                    seenFields |= 0x1;
                }
            }
            else {
                reading = 0;
            }
        }
        input.endStructure(descriptor);
        // seenFields is the third argument here, after url and heartbeatSeconds.
        return new StreamDescriptor(url, heartbeatSeconds, seenFields);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StreamDescriptorSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final StreamDescriptor value = (StreamDescriptor) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final SerialDescriptor descriptor = StreamDescriptorSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.url);
        // the heartbeat is only written when defaults are forced or it differs from 45
        final boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 1);
        final long heartbeatSeconds = value.heartbeatSeconds;
        // For example, heartbeatSeconds 30 is written, while 45 is skipped under default settings.
        // Decoding that output restores 45 through the constructor.
        if (encodeDefaults || heartbeatSeconds != 45L) {
            output.encodeLongElement(descriptor, 1, heartbeatSeconds);
        }
        output.endStructure(descriptor);
    }
}
