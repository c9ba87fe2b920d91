/*
 * Converts StreamCursor to and from a kotlinx.serialization structure with a string
 * latest_event_id at index 0 and a long latest_sequence at index 1, both optional. Values equal to
 * their defaults, the empty id and sequence 0, are left out of the output unless the format asks
 * for defaults. On read, their absence leaves seen bits clear, so the StreamCursor constructor
 * restores them. The static block creates INSTANCE and the shared descriptor.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class StreamCursorSerializer implements GeneratedSerializer {
    public static final StreamCursorSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // String serializer then long serializer, in element index order.
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StreamCursor streamCursor = (StreamCursor) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(streamCursor, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // An empty id is skipped unless defaults are requested, so a default cursor may encode as
        // an empty structure.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(streamCursor.latestEventId, "")) {
            output.encodeStringElement(serialDescriptor, 0, streamCursor.latestEventId);
        }
        // The sequence is written only when it is nonzero or when the format asks for defaults;
        // sequence 0 round-trips through the constructor default.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || streamCursor.latestSequence != 0L) {
            output.encodeLongElement(serialDescriptor, 1, streamCursor.latestSequence);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String latestEventId = null;
        boolean reading = true;
        int seen = 0;
        long latestSequence = 0L;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; an index other than 0 or 1 throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                latestEventId = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                latestSequence = input.decodeLongElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Empty input leaves seen at 0, giving a cursor with id "" and sequence 0 rather than an
        // error.
        return new StreamCursor(latestEventId, latestSequence, seen);
    }

    static {
        StreamCursorSerializer streamCursorSerializer = new StreamCursorSerializer();
        INSTANCE = streamCursorSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.StreamCursor", streamCursorSerializer, 2);
        // Both elements are flagged optional, matching the constructor's defaults; their order
        // sets indices 0 and 1.
        generatedDescriptor.addElement("latest_event_id", true);
        generatedDescriptor.addElement("latest_sequence", true);
        descriptor = generatedDescriptor;
    }
}
