package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StreamCursorSerializer implements m2.i_2 {
    public static final StreamCursorSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] a() {
        // The elements are a string and a long.
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void b(n1.a_2 encoder, Object obj) {
        StreamCursor streamCursor = (StreamCursor) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(streamCursor, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        n1.a_2 beginStructure = encoder.a(serialDescriptor);
        // Both elements are omitted at their defaults, "" and 0, so an initial cursor can encode
        // as an empty structure.
        if (beginStructure.q(serialDescriptor) || !Intrinsics.areEqual(streamCursor.latestEventId, "")) {
            beginStructure.m(serialDescriptor, 0, streamCursor.latestEventId);
        }
        if (beginStructure.q(serialDescriptor) || streamCursor.latestSequence != 0L) {
            beginStructure.g(serialDescriptor, 1, streamCursor.latestSequence);
        }
        beginStructure.n(serialDescriptor);
    }

    @Override
    public final Object c(o2.l_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        o2.l_2 beginStructure = decoder.a(serialDescriptor);
        String latestEventId = null;
        boolean reading = true;
        int seen = 0;
        // Starts at 0 so that an absent sequence matches the default.
        long latestSequence = 0L;
        while (reading) {
            int decodeElementIndex = beginStructure.d(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                latestEventId = beginStructure.m(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                latestSequence = beginStructure.g(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.n(serialDescriptor);
        // Both fields are optional, so any value of seen, including 0, yields a cursor.
        return new StreamCursor(latestEventId, latestSequence, seen);
    }

    static {
        StreamCursorSerializer streamCursorSerializer = new StreamCursorSerializer();
        INSTANCE = streamCursorSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.StreamCursor", streamCursorSerializer, 2);
        // Both elements are optional.
        generatedDescriptor.addElement("latest_event_id", true);
        generatedDescriptor.addElement("latest_sequence", true);
        descriptor = generatedDescriptor;
    }
}
