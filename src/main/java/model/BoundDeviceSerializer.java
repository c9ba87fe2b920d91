/*
 * Converts BoundDevice to and from a kotlinx.serialization structure of two string elements,
 * device_id at index 0 and installation_id at index 1. The static block builds INSTANCE and the
 * descriptor that every method passes to the encoder or decoder. Decoding reads elements in
 * whatever order the input gives and records each in a seen bitmask. The BoundDevice constructor
 * then rejects input missing either one.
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

public final class BoundDeviceSerializer implements GeneratedSerializer {
    public static final BoundDeviceSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor index order.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BoundDevice boundDevice = (BoundDevice) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(boundDevice, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        // Both fields are written unconditionally, since neither is marked optional in the
        // descriptor.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, boundDevice.deviceId);
        output.encodeStringElement(serialDescriptor, 1, boundDevice.installationId);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String deviceId = null;
        String installationId = null;
        while (reading) {
            // The decoder returns -1 once the structure has no more elements; any index other than
            // 0 or 1 is rejected as an unknown field.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                deviceId = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                installationId = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // A field never seen stays null here, but the constructor's mask check throws before such
        // a null is stored.
        return new BoundDevice(deviceId, seen, installationId);
    }

    static {
        BoundDeviceSerializer boundDeviceSerializer = new BoundDeviceSerializer();
        INSTANCE = boundDeviceSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.BoundDevice", boundDeviceSerializer, 2);
        // The false flag marks the element as required; the order of the addElement calls fixes
        // the indices 0 and 1 used above.
        generatedDescriptor.addElement("device_id", false);
        generatedDescriptor.addElement("installation_id", false);
        descriptor = generatedDescriptor;
    }
}
