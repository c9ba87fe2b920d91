/*
 * Serializes AutomaticAuthorizationRequest as a structure with one required element, device, which
 * it delegates to DeviceDescriptorSerializer. deserialize loops over element indices until the end
 * marker, records index 0 in bit 1 of the mask, and passes the mask to the model constructor,
 * which rejects input where the device is absent. Any other index fails immediately, so unknown
 * elements are never ignored here.
 */
package model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

// serializer for AutomaticAuthorizationRequest
public final class AutomaticAuthorizationRequestSerializer
        implements GeneratedSerializer {
    public static final AutomaticAuthorizationRequestSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new AutomaticAuthorizationRequestSerializer();
        // The declared element count of 1 matches the single addElement below. false marks device
        // as required.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.AutomaticAuthorizationRequest", INSTANCE, 1);
        serialDescriptor.addElement("device", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{DeviceDescriptorSerializer.INSTANCE};
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = AutomaticAuthorizationRequestSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        // The device is always written. There is no default to compare against, because the
        // element is required.
        output.encodeSerializableElement(desc, 0, DeviceDescriptorSerializer.INSTANCE, ((AutomaticAuthorizationRequest) value).device);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = AutomaticAuthorizationRequestSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        DeviceDescriptor deviceDescriptor = null;
        int mask = 0;
        while (reading) {
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    // Passes any device already decoded as the previous value, so a format may
                    // merge a repeated element.
                    deviceDescriptor = (DeviceDescriptor) input.decodeSerializableElement(desc, 0, DeviceDescriptorSerializer.INSTANCE, deviceDescriptor);
                    mask |= 1;
                    continue;
                }
                default: {
                    // Only index 0 exists. Any other index throws instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        // The mask is 1 only if the device was read. Otherwise the constructor reports the missing
        // field.
        return new AutomaticAuthorizationRequest(mask, deviceDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
