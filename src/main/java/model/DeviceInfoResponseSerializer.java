/*
 * Reads and writes DeviceInfoResponse with kotlinx.serialization, using a single optional,
 * nullable element named notification_settings. deserialize loops over the element indices the
 * decoder reports and records a presence bit. It then passes that bit to the response's mask
 * constructor. serialize skips the element when it is null, unless the encoder asks for defaults.
 * DeviceNotificationSettingsSerializer handles the nested settings.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeviceInfoResponseSerializer implements GeneratedSerializer {
    public static final DeviceInfoResponseSerializer INSTANCE = new DeviceInfoResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The single element is marked optional (true), so input without notification_settings
        // still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.DeviceInfoResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("notification_settings", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped with getNullable because the element may be null both in input and in the
        // object.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DeviceNotificationSettingsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        DeviceNotificationSettings settings = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            // -1 is the decoder's end-of-structure signal. Any index other than 0 is rejected with
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The previous value is passed in so the decoder can merge a repeated key. seen
                // becomes 1 even when the decoded value is null.
                settings = (DeviceNotificationSettings) input.decodeNullableSerializableElement(serialDescriptor, 0, DeviceNotificationSettingsSerializer.INSTANCE, settings);
                seen = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        return new DeviceInfoResponse(seen, settings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceInfoResponse deviceInfoResponse = (DeviceInfoResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(deviceInfoResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Null is the default, so the element is left out unless the encoder requests defaults. A
        // non-null value is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || deviceInfoResponse.notificationSettings != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, DeviceNotificationSettingsSerializer.INSTANCE, deviceInfoResponse.notificationSettings);
        }
        output.endStructure(serialDescriptor);
    }
}
