package model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// serializer for AutomaticAuthorizationRequest
public final class AutomaticAuthorizationRequestSerializer
        implements m2.i_2 {
    public static final AutomaticAuthorizationRequestSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new AutomaticAuthorizationRequestSerializer();
        // One required element, device.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.AutomaticAuthorizationRequest", INSTANCE, 1);
        serialDescriptor.addElement("device", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] a() {
        return new kotlinx.serialization.KSerializer[]{DeviceDescriptorSerializer.INSTANCE};
    }

    @Override
    public final void b(final n1.a_2 encoder, final Object value) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = AutomaticAuthorizationRequestSerializer.descriptor;
        final n1.a_2 output = encoder.a(desc);
        // device is always written as a required element.
        output.j(desc, 0, DeviceDescriptorSerializer.INSTANCE, ((AutomaticAuthorizationRequest) value).device);
        output.n(desc);
    }

    @Override
    public final Object c(final o2.l_2 decoder) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = AutomaticAuthorizationRequestSerializer.descriptor;
        final o2.l_2 input = decoder.a(desc);
        boolean reading = true;
        DeviceDescriptor deviceDescriptor = null;
        int mask = 0;
        while (reading) {
            final int index = input.d(desc);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    // Previous value passed for merging if the element repeats.
                    deviceDescriptor = (DeviceDescriptor) input.j(desc, 0, DeviceDescriptorSerializer.INSTANCE, deviceDescriptor);
                    mask |= 1;
                    continue;
                }
                default: {
                    // Any index other than 0 is rejected.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        input.n(desc);
        // The constructor checks bit 0 and fails if device was absent.
        return new AutomaticAuthorizationRequest(mask, deviceDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }
}
