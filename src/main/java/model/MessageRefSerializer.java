/*
 * Reads and writes MessageRef as a required string id and an optional boolean is_whisper.
 * deserialize records bit 1 for id and bit 2 for is_whisper. It then hands the mask, the id and
 * the flag to MessageRef's three-argument constructor. serialize always writes id and writes
 * is_whisper only when it is true or the encoder asks for defaults.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageRefSerializer implements GeneratedSerializer {
    public static final MessageRefSerializer INSTANCE = new MessageRefSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.MessageRef", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // true marks is_whisper as optional, so input may omit it. id is required.
        pluginGeneratedSerialDescriptor.addElement("is_whisper", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String id = null;
        boolean running = true;
        int seen = 0;
        // This false is used only if is_whisper never appears. Bit 2 then stays clear, so the
        // constructor can tell the flag was not read.
        boolean isWhisper = false;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                id = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                isWhisper = input.decodeBooleanElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // seen is passed so that a missing id can be detected there rather than in this loop.
        return new MessageRef(seen, id, isWhisper);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessageRef messageRef = (MessageRef) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(messageRef, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // id is written every time because it is required.
        output.encodeStringElement(serialDescriptor, 0, messageRef.id);
        // Written when true or when defaults are requested; a false flag is left out.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || messageRef.isWhisper) {
            output.encodeBooleanElement(serialDescriptor, 1, messageRef.isWhisper);
        }
        output.endStructure(serialDescriptor);
    }
}
