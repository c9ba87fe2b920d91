/*
 * Reads and writes WorldRef as a required string id and an optional string name. serialize always
 * writes id, and writes name only when it is non-empty or defaults are requested. An empty name
 * and a missing one therefore decode to the same object. deserialize records bit 1 for id and bit
 * 2 for name. It then lets WorldRef's mask constructor reject a missing id and fill "" for a
 * missing name.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WorldRefSerializer implements GeneratedSerializer {
    public static final WorldRefSerializer INSTANCE = new WorldRefSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.WorldRef", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // true marks name as optional, which lets serialize omit it and deserialize accept input
        // without it.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Two slots for the two string elements, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WorldRef worldRef = (WorldRef) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(worldRef, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // id has no default and is written every time.
        output.encodeStringElement(serialDescriptor, 0, worldRef.id);
        // the name is written only when it differs from its default
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(worldRef.name, "")) {
            output.encodeStringElement(serialDescriptor, 1, worldRef.name);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String id = null;
        boolean running = true;
        int seen = 0;
        String name = null;
        while (running) {
            // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                id = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // A repeated name key overwrites the earlier value.
                name = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The argument order id, seen, name matches WorldRef's mask constructor.
        return new WorldRef(id, seen, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
