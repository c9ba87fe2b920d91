/*
 * Reads and writes ManualAuthorizationRequest as two required elements: code, a string, and
 * device, a nested structure handled by DeviceDescriptorSerializer. deserialize takes the elements
 * in any order and sets bit 1 for code and bit 2 for device. It leaves the missing-field check to
 * the request's mask constructor. serialize writes both elements every time, code first.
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

public final class ManualAuthorizationRequestSerializer implements GeneratedSerializer {
    public static final ManualAuthorizationRequestSerializer INSTANCE = new ManualAuthorizationRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.ManualAuthorizationRequest", INSTANCE, 2);
        // Both elements are marked required (false). code is index 0 and device is index 1.
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("device", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The slot order matches the descriptor: the string serializer for code, then the device
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, DeviceDescriptorSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String code = null;
        boolean running = true;
        int seen = 0;
        DeviceDescriptor device = null;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                code = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The earlier device value is passed in so the decoder can merge a repeated device
                // key.
                device = (DeviceDescriptor) input.decodeSerializableElement(serialDescriptor, 1, DeviceDescriptorSerializer.INSTANCE, device);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The constructor throws here unless seen equals 3.
        return new ManualAuthorizationRequest(seen, code, device);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ManualAuthorizationRequest manualAuthorizationRequest = (ManualAuthorizationRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(manualAuthorizationRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, manualAuthorizationRequest.code);
        // The device is written as a nested structure through its own serializer, not flattened
        // into this one.
        output.encodeSerializableElement(serialDescriptor, 1, DeviceDescriptorSerializer.INSTANCE, manualAuthorizationRequest.device);
        output.endStructure(serialDescriptor);
    }
}
