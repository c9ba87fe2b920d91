/*
 * Reads and writes InstanceCapability as three required string elements: instance_id, name and
 * base_url. deserialize accepts them in any order from the decoder and ORs a bit per element into
 * seen (1, 2, 4). It leaves the completeness check to the capability's mask constructor, which
 * throws unless seen is 7. serialize writes all three in index order with no default handling,
 * since none is optional.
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

public final class InstanceCapabilitySerializer implements GeneratedSerializer {
    public static final InstanceCapabilitySerializer INSTANCE = new InstanceCapabilitySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.InstanceCapability", INSTANCE, 3);
        // false on each element marks it required. The indices 0 to 2 come from this order, and
        // deserialize and serialize must use the same ones.
        pluginGeneratedSerialDescriptor.addElement("instance_id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("base_url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer instance fills all three slots, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String instanceId = null;
        boolean running = true;
        int seen = 0;
        String name = null;
        String baseUrl = null;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // A repeated key overwrites the earlier string. The bit is already set, so seen is
                // unchanged.
                instanceId = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                name = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                baseUrl = input.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                // Any index outside 0 to 2 fails the whole decode.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Argument order follows the mask constructor: instanceId, seen, name, baseUrl.
        return new InstanceCapability(instanceId, seen, name, baseUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        InstanceCapability instanceCapability = (InstanceCapability) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(instanceCapability, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // No element is optional, so each is written unconditionally in descriptor order.
        output.encodeStringElement(serialDescriptor, 0, instanceCapability.instanceId);
        output.encodeStringElement(serialDescriptor, 1, instanceCapability.name);
        output.encodeStringElement(serialDescriptor, 2, instanceCapability.baseUrl);
        output.endStructure(serialDescriptor);
    }
}
