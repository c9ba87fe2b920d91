package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Writes and reads BoundDevice as a structure with two string elements at indices 0 and 1.
 */
public final class BoundDeviceSerializer implements m2.i_2 {
    public static final BoundDeviceSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] a() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The element order must match the descriptor indices set up in the static block.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void b(n1.a_2 encoder, Object obj) {
        BoundDevice boundDevice = (BoundDevice) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(boundDevice, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        n1.a_2 beginStructure = encoder.a(serialDescriptor);
        // Both fields are always written because neither has a default.
        beginStructure.m(serialDescriptor, 0, boundDevice.deviceId);
        beginStructure.m(serialDescriptor, 1, boundDevice.installationId);
        beginStructure.n(serialDescriptor);
    }

    @Override
    public final Object c(o2.l_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        o2.l_2 beginStructure = decoder.a(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String deviceId = null;
        String installationId = null;
        while (reading) {
            // Elements may arrive in any order. An index of -1 ends the structure, and an index
            // outside 0..1 throws.
            int decodeElementIndex = beginStructure.d(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                deviceId = beginStructure.m(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                installationId = beginStructure.m(serialDescriptor, 1);
                seen |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.n(serialDescriptor);
        // The constructor rejects input unless both bits 1 and 2 are set.
        return new BoundDevice(deviceId, seen, installationId);
    }

    static {
        BoundDeviceSerializer boundDeviceSerializer = new BoundDeviceSerializer();
        INSTANCE = boundDeviceSerializer;
        // The name and element count must stay in step with the encode and decode branches.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.BoundDevice", boundDeviceSerializer, 2);
        generatedDescriptor.addElement("device_id", false);
        generatedDescriptor.addElement("installation_id", false);
        descriptor = generatedDescriptor;
    }
}
