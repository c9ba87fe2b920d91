/*
 * Converts CapabilityDocument to and from a three-element kotlinx.serialization structure:
 * schema_version as a string, then instance and app_notification delegated to their own
 * serializers. serialize writes all three in index order. deserialize accepts them in any order,
 * tracks which ones arrived in a seen bitmask, and hands the result to the CapabilityDocument
 * constructor, which throws if any element is absent. The static block creates INSTANCE and the
 * descriptor that every call shares.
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

public final class CapabilityDocumentSerializer implements GeneratedSerializer {
    public static final CapabilityDocumentSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Element serializers in descriptor order; the nested entries must match the ones used in
        // serialize and deserialize.
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, InstanceCapabilitySerializer.INSTANCE, AppNotificationCapabilitySerializer.INSTANCE};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CapabilityDocument capabilityDocument = (CapabilityDocument) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(capabilityDocument, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, capabilityDocument.schemaVersion);
        // Nested objects are written through their own serializers as elements of this structure.
        output.encodeSerializableElement(serialDescriptor, 1, InstanceCapabilitySerializer.INSTANCE, capabilityDocument.instance);
        output.encodeSerializableElement(serialDescriptor, 2, AppNotificationCapabilitySerializer.INSTANCE, capabilityDocument.appNotification);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String schemaVersion = null;
        boolean reading = true;
        int seen = 0;
        InstanceCapability instanceCapability = null;
        AppNotificationCapability appNotificationCapability = null;
        while (reading) {
            // A return of -1 ends the loop; indices beyond 2 throw UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                schemaVersion = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The current value, null unless this element appeared earlier, is passed as the
                // previous value to the library's element decoder.
                instanceCapability = (InstanceCapability) input.decodeSerializableElement(serialDescriptor, 1, InstanceCapabilitySerializer.INSTANCE, instanceCapability);
                seen |= 2;
            } else if (index == 2) {
                appNotificationCapability = (AppNotificationCapability) input.decodeSerializableElement(serialDescriptor, 2, AppNotificationCapabilitySerializer.INSTANCE, appNotificationCapability);
                seen |= 4;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // For input holding only schema_version, seen is 1, and the constructor throws, reporting
        // the two missing elements.
        return new CapabilityDocument(seen, schemaVersion, instanceCapability, appNotificationCapability);
    }

    static {
        CapabilityDocumentSerializer capabilityDocumentSerializer = new CapabilityDocumentSerializer();
        INSTANCE = capabilityDocumentSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.CapabilityDocument", capabilityDocumentSerializer, 3);
        // No element is optional, and the addElement order here defines the indices 0, 1 and 2
        // used throughout.
        generatedDescriptor.addElement("schema_version", false);
        generatedDescriptor.addElement("instance", false);
        generatedDescriptor.addElement("app_notification", false);
        descriptor = generatedDescriptor;
    }
}
