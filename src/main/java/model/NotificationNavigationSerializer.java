/*
 * Converts NotificationNavigation to and from a kotlinx.serialization structure of two strings,
 * open_path at index 0 and fallback_path at index 1. serialize writes both in index order without
 * conditions. deserialize accepts them in any order and sets bit 1 or 2 of a seen mask for each.
 * It passes the mask to the NotificationNavigation constructor, which throws unless both bits are
 * set. The static block makes INSTANCE and the descriptor all calls share.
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

public final class NotificationNavigationSerializer implements GeneratedSerializer {
    public static final NotificationNavigationSerializer INSTANCE;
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
        NotificationNavigation notificationNavigation = (NotificationNavigation) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(notificationNavigation, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, notificationNavigation.openPath);
        output.encodeStringElement(serialDescriptor, 1, notificationNavigation.fallbackPath);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String openPath = null;
        String fallbackPath = null;
        int seen = 0;
        while (reading) {
            // -1 ends the loop once the input has no more elements; any other index beyond 1
            // throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                openPath = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                fallbackPath = input.decodeStringElement(serialDescriptor, 1);
                // A repeated element overwrites the earlier value, and the mask bit is simply set
                // again.
                seen |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Missing paths arrive here as null, but the constructor's mask check throws before
        // storing them.
        return new NotificationNavigation(openPath, seen, fallbackPath);
    }

    static {
        NotificationNavigationSerializer notificationNavigationSerializer = new NotificationNavigationSerializer();
        INSTANCE = notificationNavigationSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.NotificationNavigation", notificationNavigationSerializer, 2);
        // Both elements are marked required, and the addElement order fixes their indices at 0 and
        // 1.
        generatedDescriptor.addElement("open_path", false);
        generatedDescriptor.addElement("fallback_path", false);
        descriptor = generatedDescriptor;
    }
}
