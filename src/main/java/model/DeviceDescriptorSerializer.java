/*
 * Converts DeviceDescriptor values to and from any kotlinx.serialization format as a seven-element
 * structure: installation_id, name, platform, app_version, app_build, os_version and locale. The
 * static block creates the single INSTANCE and the descriptor that both serialize and deserialize
 * address by element index. The addElement order, the childSerializers order and the index
 * literals in both methods must therefore stay in step. Decoding records which elements arrived in
 * a bitmask and passes it, with every field, to the DeviceDescriptor constructor.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class DeviceDescriptorSerializer implements GeneratedSerializer {
    public static final DeviceDescriptorSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 4 is the Int serializer for app_build, and every other slot is a string, matching
        // the descriptor's element indices.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceDescriptor device = (DeviceDescriptor)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(device, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, device.installationId);
        composite.encodeStringElement(serialDescriptor, 1, device.name);
        // platform is the only element marked optional. It is written when the format asks for
        // defaults or when it differs from "android", so a device on "android" with defaults off
        // emits six elements.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 2);
        String platform = device.platform;
        if (encodeDefaults || !Intrinsics.areEqual(platform, "android")) {
            composite.encodeStringElement(serialDescriptor, 2, platform);
        }

        composite.encodeStringElement(serialDescriptor, 3, device.appVersion);
        composite.encodeIntElement(serialDescriptor, 4, device.appBuild);
        composite.encodeStringElement(serialDescriptor, 5, device.osVersion);
        composite.encodeStringElement(serialDescriptor, 6, device.locale);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // These locals start as null or 0 and keep those values for any element the input leaves
        // out. The mask tells the constructor which ones were actually read.
        String installationId = null;
        String name = null;
        String platform = null;
        String appVersion = null;
        int appBuild = 0;
        String osVersion = null;
        String locale = null;
        boolean reading = true;
        int mask = 0;

        while(reading) {
            // -1 is the library's end-of-structure signal, and any index outside 0..6 is rejected
            // with UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    installationId = composite.decodeStringElement(serialDescriptor, 0);
                    // Bit n is set when element n is read. For example, an input lacking only
                    // platform gives 1+2+8+16+32+64 = 123, with bit 2 (value 4) clear.
                    mask |= 1;
                    break;
                case 1:
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    platform = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    appVersion = composite.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    appBuild = composite.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    osVersion = composite.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    locale = composite.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        // endStructure must follow the last element read and come before construction, pairing the
        // beginStructure call above.
        composite.endStructure(serialDescriptor);
        return new DeviceDescriptor(mask, installationId, name, platform, appVersion, appBuild, osVersion, locale);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DeviceDescriptorSerializer serializer = new DeviceDescriptorSerializer();
        // INSTANCE is assigned before the descriptor is built because the descriptor is created
        // with a reference to this serializer.
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.DeviceDescriptor", serializer, 7);
        generatedDescriptor.addElement("installation_id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("platform", true);
        generatedDescriptor.addElement("app_version", false);
        generatedDescriptor.addElement("app_build", false);
        generatedDescriptor.addElement("os_version", false);
        generatedDescriptor.addElement("locale", false);
        descriptor = generatedDescriptor;
    }
}
