/*
 * Reads and writes ErrorEnvelope: a required error element handled by ApiErrorSerializer and an
 * optional, nullable stream_reset element handled by StreamCursorSerializer. deserialize walks the
 * element indices from the decoder and records a bit for each element. It then passes the bits to
 * ErrorEnvelope's mask constructor, which throws if error was not seen. serialize always writes
 * error. It writes stream_reset only when it is non-null or defaults are requested.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ErrorEnvelopeSerializer implements GeneratedSerializer {
    public static final ErrorEnvelopeSerializer INSTANCE = new ErrorEnvelopeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.ErrorEnvelope", INSTANCE, 2);
        // false marks error as required. true marks stream_reset as optional. Indices 0 and 1
        // follow this order.
        pluginGeneratedSerialDescriptor.addElement("error", false);
        pluginGeneratedSerialDescriptor.addElement("stream_reset", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper is needed because stream_reset may hold an explicit null.
        KSerializer streamResetSerializer = BuiltinSerializersKt.getNullable(StreamCursorSerializer.INSTANCE);
        return new KSerializer[]{ApiErrorSerializer.INSTANCE, streamResetSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        ApiError error = null;
        boolean running = true;
        int seen = 0;
        StreamCursor streamReset = null;
        while (running) {
            // -1 ends the loop. The required-field check is not done here but afterwards, in
            // ErrorEnvelope's constructor.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The prior value is passed so the decoder can merge a repeated error key.
                error = (ApiError) input.decodeSerializableElement(serialDescriptor, 0, ApiErrorSerializer.INSTANCE, error);
                seen |= 1;
            } else if (index == 1) {
                // A decoded null still sets bit 2, so an explicit null and an absent key both end
                // as a null streamReset.
                streamReset = (StreamCursor) input.decodeNullableSerializableElement(serialDescriptor, 1, StreamCursorSerializer.INSTANCE, streamReset);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        return new ErrorEnvelope(seen, error, streamReset);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ErrorEnvelope errorEnvelope = (ErrorEnvelope) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(errorEnvelope, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Written every time because error has no default.
        output.encodeSerializableElement(serialDescriptor, 0, ApiErrorSerializer.INSTANCE, errorEnvelope.error);
        // Null is the default, so stream_reset is skipped unless it is set or the encoder requests
        // defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || errorEnvelope.streamReset != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StreamCursorSerializer.INSTANCE, errorEnvelope.streamReset);
        }
        output.endStructure(serialDescriptor);
    }
}
