/*
 * Reads and writes DeviceNotificationSettings as two optional elements, world_whitelist_enabled
 * and world_whitelist_ids. deserialize collects the elements in whatever order the decoder yields
 * them and sets one bit per element. It hands the mask to the settings' mask constructor, so
 * absent elements become false and an empty list. serialize leaves out each element equal to that
 * default unless the encoder asks for defaults. The list serializer comes from
 * DeviceNotificationSettings.childSerializers, so both classes use one instance.
 */
package model;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeviceNotificationSettingsSerializer implements GeneratedSerializer {
    public static final DeviceNotificationSettingsSerializer INSTANCE = new DeviceNotificationSettingsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.DeviceNotificationSettings", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("world_whitelist_enabled", true);
        pluginGeneratedSerialDescriptor.addElement("world_whitelist_ids", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot order must match the descriptor: the boolean first, the list second.
        return new KSerializer[]{BooleanSerializer.INSTANCE, DeviceNotificationSettings.childSerializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = DeviceNotificationSettings.childSerializers;
        List worldWhitelistIds = null;
        boolean running = true;
        int seen = 0;
        // This false is used only if the flag never appears. In that case bit 1 stays clear and
        // the constructor applies its own default.
        boolean worldWhitelistEnabled = false;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                worldWhitelistEnabled = input.decodeBooleanElement(serialDescriptor, 0);
                // seen is built with OR, so elements may arrive in any order. Bit 1 flags the
                // boolean and bit 2 the list.
                seen |= 1;
            } else if (index == 1) {
                // The earlier list is passed in so the decoder can update it if the key repeats.
                worldWhitelistIds = (List) input.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], worldWhitelistIds);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        return new DeviceNotificationSettings(seen, worldWhitelistEnabled, worldWhitelistIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceNotificationSettings deviceNotificationSettings = (DeviceNotificationSettings) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(deviceNotificationSettings, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        DeviceNotificationSettingsCompanion companion = DeviceNotificationSettings.Companion;
        // false is the default, so the flag is written only when true or when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || deviceNotificationSettings.worldWhitelistEnabled) {
            output.encodeBooleanElement(serialDescriptor, 0, deviceNotificationSettings.worldWhitelistEnabled);
        }
        // By List equality, any empty list equals EmptyList.INSTANCE, so an empty list is omitted
        // unless defaults are requested. A non-empty list is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(deviceNotificationSettings.worldWhitelistIds, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 1, DeviceNotificationSettings.childSerializers[1], deviceNotificationSettings.worldWhitelistIds);
        }
        output.endStructure(serialDescriptor);
    }
}
