/*
 * Converts AckRequest to and from any kotlinx.serialization format as a structure with the
 * elements device_id and acks, in that index order. serialize writes both elements every time.
 * deserialize loops over whatever element indices the decoder reports and records each one in a
 * bitmask. It passes that bitmask to AckRequest's bitmask constructor, which rejects input that
 * lacks either field. The descriptor built in the static block supplies the names and indices that
 * both directions and the constructor's error report rely on.
 */
package model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class AckRequestSerializer implements GeneratedSerializer {

    /**
     * Shared instance. The static block registers it as the descriptor's owning serializer, and it
     * is initialised before that block runs because it is declared first.
     */
    public static final AckRequestSerializer INSTANCE = new AckRequestSerializer();
    
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Reuses the list serializer from AckRequest's table, so childSerializers, encoding and
        // decoding all use the same list serializer.
        kotlinx.serialization.KSerializer listSerializer = AckRequest.childSerializers[1];
        return new kotlinx.serialization.KSerializer[]{ StringSerializer.INSTANCE, listSerializer };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        // Elements must be written between beginStructure and endStructure, using indices that
        // match the descriptor: 0 for device_id and 1 for acks.
        CompositeEncoder output = encoder.beginStructure(desc);
        String deviceId;
        deviceId = ((AckRequest) value).deviceId;
        output.encodeStringElement(desc, 0, deviceId);
        List acks;
        acks = ((AckRequest) value).acks;
        output.encodeSerializableElement(desc, 1, AckRequest.childSerializers[1], acks);
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        kotlinx.serialization.KSerializer[] childSerializers = AckRequest.childSerializers;
        int index;
        String deviceId = null;
        List acks = null;
        int seen = 0;
        // The flag starts true and turns false only when the decoder returns -1, which means no
        // more elements.
        boolean done = true;
        while (done) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0: {
                    deviceId = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // The list read so far is passed in as the previous value, as the decode call
                    // allows.
                    acks = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], acks);
                    // The bits match the constructor's mask: deviceId sets 1 and acks sets 2, so
                    // both together give 3.
                    seen |= 2;
                    break;
                }
                default:
                    // Any index outside 0..1 is rejected instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new AckRequest(seen, deviceId, acks);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Two elements, both marked non-optional, at indices 0 and 1 in the order they are added.
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("chat.seal.android.model.AckRequest", INSTANCE, 2);
        pluginDesc.addElement("device_id", false);
        pluginDesc.addElement("acks", false);
        descriptor = pluginDesc;
    }

}
