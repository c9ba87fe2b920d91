/*
 * Converts ContextResponse to and from kotlinx.serialization form with a static two-element
 * descriptor: active_world_id (index 0, nullable string) and stream_cursor (index 1, delegated to
 * StreamCursorSerializer). deserialize loops over the element indices the decoder reports, keeps
 * the last value for each and sets a bit per seen index. It then passes the bits and values to the
 * ContextResponse constructor. serialize writes both elements in index order.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ContextResponseSerializer implements GeneratedSerializer {
    public static final ContextResponseSerializer INSTANCE = new ContextResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Neither element is marked optional. The count 2 must equal the addElement calls and the
        // childSerializers array length, and element order defines the indices used below.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("chat.seal.android.model.ContextResponse", INSTANCE, 2);
        descriptorBuilder.addElement("active_world_id", false);
        descriptorBuilder.addElement("stream_cursor", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        final kotlinx.serialization.KSerializer[] array = new kotlinx.serialization.KSerializer[2];
        array[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Nested cursor objects are handled by StreamCursorSerializer, so a change to the cursor's
        // shape belongs in that serializer, not here.
        array[1] = StreamCursorSerializer.INSTANCE;
        return array;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = ContextResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // bit per field index that was present in the input
        int seenFields = 0;
        String activeWorldId = null;
        StreamCursor streamCursor = null;
        while (reading != 0) {
            final int index = input.decodeElementIndex(descriptor);
            // -1 signals the end of the structure; any index other than 0 or 1 is rejected with
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The current streamCursor is passed as the previous value; on the first read
                    // it is null.
                    streamCursor = (StreamCursor)input.decodeSerializableElement(descriptor, 1, StreamCursorSerializer.INSTANCE, streamCursor);
                    seenFields |= 0x2;
                }
                else {
                    activeWorldId = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, activeWorldId);
                    seenFields |= 0x1;
                }
            }
            else {
                reading = 0;
            }
        }
        input.endStructure(descriptor);
        // Unlike ContextRequest, the bit set is the first constructor argument here. For example,
        // input holding only stream_cursor arrives as seenFields 0x2 with activeWorldId still
        // null.
        return new ContextResponse(seenFields, activeWorldId, streamCursor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ContextResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ContextResponse value = (ContextResponse) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final SerialDescriptor descriptor = ContextResponseSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.activeWorldId);
        output.encodeSerializableElement(descriptor, 1, StreamCursorSerializer.INSTANCE, value.streamCursor);
        output.endStructure(descriptor);
    }
}
