/*
 * Converts ContextRequest to and from kotlinx.serialization encoders and decoders, using one
 * static descriptor with elements device_id (index 0) and active_world_id (index 1). Decoding
 * reads elements in whatever order the decoder reports them and records each seen index as a bit.
 * It then hands the values and the bit set to the ContextRequest constructor, which enforces that
 * both were present. Encoding writes both elements in index order, the second as a nullable
 * string.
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

public final class ContextRequestSerializer implements GeneratedSerializer {
    public static final ContextRequestSerializer INSTANCE = new ContextRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must equal the two addElement calls and the childSerializers array length.
        // Both elements are flagged non-optional, so absence is an error rather than a default.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("chat.seal.android.model.ContextRequest", INSTANCE, 2);
        descriptorBuilder.addElement("device_id", false);
        descriptorBuilder.addElement("active_world_id", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        final kotlinx.serialization.KSerializer[] array = new kotlinx.serialization.KSerializer[2];
        array[0] = stringSerializer;
        // Index 1 is wrapped as nullable so an explicit null for active_world_id decodes instead
        // of failing.
        array[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        return array;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = ContextRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String deviceId = null;
        int reading = 1;
        // bit per field index that was present in the input
        int seenFields = 0;
        String activeWorldId = null;
        while (reading != 0) {
            final int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 or 1
            // raises UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The current activeWorldId is passed as the previous value; on the first read
                    // it is null, and a repeated key replaces it.
                    activeWorldId = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, activeWorldId);
                    seenFields |= 0x2;
                }
                else {
                    deviceId = input.decodeStringElement(descriptor, 0);
                    seenFields |= 0x1;
                }
            }
            else {
                reading = 0;
            }
        }
        input.endStructure(descriptor);
        // The bit set goes to the constructor rather than being checked here. For example, input
        // holding only active_world_id yields seenFields 0x2, and the constructor throws.
        return new ContextRequest(deviceId, seenFields, activeWorldId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ContextRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ContextRequest value = (ContextRequest) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final SerialDescriptor descriptor = ContextRequestSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.deviceId);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.activeWorldId);
        output.endStructure(descriptor);
    }
}
