/*
 * Converts ChannelRef to and from a two-string kotlinx.serialization structure, with id at index 0
 * and name at index 1. On write, name is left out when it equals the empty default, unless the
 * format asks for defaults. On read, an absent name leaves bit 2 of the seen mask clear, so the
 * ChannelRef constructor restores the empty string. The static block creates INSTANCE and the
 * shared descriptor.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ChannelRefSerializer implements GeneratedSerializer {
    public static final ChannelRefSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements use the string serializer, in index order.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChannelRef channelRef = (ChannelRef) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(channelRef, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, channelRef.id);
        // A name of "" is written only if the format asks for default values; any other name is
        // always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(channelRef.name, "")) {
            output.encodeStringElement(serialDescriptor, 1, channelRef.name);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String id = null;
        String name = null;
        while (reading) {
            // -1 marks the end of the structure; an index other than 0 or 1 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                name = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Input with only an id yields seen 1, which passes the id check and gives an empty name.
        return new ChannelRef(id, seen, name);
    }

    static {
        ChannelRefSerializer channelRefSerializer = new ChannelRefSerializer();
        INSTANCE = channelRefSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.ChannelRef", channelRefSerializer, 2);
        generatedDescriptor.addElement("id", false);
        // The true flag marks name as optional, matching its default in the constructor; id stays
        // required.
        generatedDescriptor.addElement("name", true);
        descriptor = generatedDescriptor;
    }
}
