/*
 * Converts SenderRef to and from a three-element kotlinx.serialization structure: user_id and
 * display_name as strings and avatar_url as a nullable string. Writing omits display_name when it
 * is empty and avatar_url when it is null, unless the format asks for defaults. Reading gathers
 * elements in any order into a seen bitmask, so the SenderRef constructor can demand user_id and
 * restore the defaults for anything omitted. The static block creates INSTANCE and the shared
 * descriptor.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SenderRefSerializer implements GeneratedSerializer {
    public static final SenderRefSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The third entry wraps the string serializer so it accepts null, matching the nullable
        // avatar element.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SenderRef senderRef = (SenderRef) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(senderRef, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, senderRef.userId);
        // Skips a display name equal to the empty default unless the format wants defaults
        // written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(senderRef.displayName, "")) {
            output.encodeStringElement(serialDescriptor, 1, senderRef.displayName);
        }
        // A non-null avatar is always written; a null one is written, as an explicit null, only
        // when the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || senderRef.avatarUrl != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, senderRef.avatarUrl);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String displayName = null;
        String userId = null;
        int seen = 0;
        String avatarUrl = null;
        while (reading) {
            // -1 ends the loop; indices beyond 2 throw UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userId = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                displayName = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // An explicit null in the input still sets bit 4, so the constructor keeps that
                // null, which equals the default anyway.
                avatarUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, avatarUrl);
                seen |= 4;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // With only user_id read, seen is 1: the required check passes and both optional fields
        // take their defaults.
        return new SenderRef(userId, seen, displayName, avatarUrl);
    }

    static {
        SenderRefSerializer senderRefSerializer = new SenderRefSerializer();
        INSTANCE = senderRefSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.SenderRef", senderRefSerializer, 3);
        generatedDescriptor.addElement("user_id", false);
        // display_name and avatar_url are flagged optional, matching the defaults in SenderRef;
        // user_id stays required.
        generatedDescriptor.addElement("display_name", true);
        generatedDescriptor.addElement("avatar_url", true);
        descriptor = generatedDescriptor;
    }
}
