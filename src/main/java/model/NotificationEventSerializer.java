/*
 * Converts NotificationEvent to and from kotlinx.serialization formats using an eleven-element
 * descriptor in which only expires_at is optional. serialize writes every required element and
 * writes expires_at only when it is non-null or defaults are forced. The nested objects are
 * delegated to their own serializers. deserialize gathers elements in any order into locals,
 * tracks them with a bit mask, and hands the mask to the model constructor for validation.
 */
package model;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

// serializer for NotificationEvent
public final class NotificationEventSerializer
        implements GeneratedSerializer {
    public static final NotificationEventSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new NotificationEventSerializer();
        // The count of 11 must equal the number of addElement calls. Element positions define the
        // indices that serialize, deserialize and the constructor's mask all rely on.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.NotificationEvent", INSTANCE, 11);
        serialDescriptor.addElement("schema_version", false);
        serialDescriptor.addElement("event_id", false);
        serialDescriptor.addElement("sequence", false);
        serialDescriptor.addElement("event_type", false);
        serialDescriptor.addElement("instance_id", false);
        serialDescriptor.addElement("created_at", false);
        // expires_at is the only element marked optional, which matches bit 6 being excluded from
        // the constructor's 0x7BF required mask.
        serialDescriptor.addElement("expires_at", true);
        serialDescriptor.addElement("dedupe_key", false);
        serialDescriptor.addElement("notification", false);
        serialDescriptor.addElement("context", false);
        serialDescriptor.addElement("navigation", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 6 is wrapped by getNullable because expires_at may be null; index 2 is the long
        // sequence.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, NotificationContentSerializer.INSTANCE, NotificationContextSerializer.INSTANCE, NotificationNavigationSerializer.INSTANCE};
    }


    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = NotificationEventSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        final NotificationEvent notificationEvent = (NotificationEvent) value;
        output.encodeStringElement(desc, 0, notificationEvent.schemaVersion);
        output.encodeStringElement(desc, 1, notificationEvent.eventId);
        output.encodeLongElement(desc, 2, notificationEvent.sequence);
        output.encodeStringElement(desc, 3, notificationEvent.eventType);
        output.encodeStringElement(desc, 4, notificationEvent.instanceId);
        output.encodeStringElement(desc, 5, notificationEvent.createdAt);
        // A null expiresAt is omitted unless the format forces defaults, in which case an explicit
        // null is written.
        if (output.shouldEncodeElementDefault(desc, 6) || notificationEvent.expiresAt != null) {
            // Uses the nullable write, unlike the plain string writes used for required
            // fields.
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, notificationEvent.expiresAt);
        }
        output.encodeStringElement(desc, 7, notificationEvent.dedupeKey);
        // The nested objects are required elements and are written through their serializers
        // without any default check.
        output.encodeSerializableElement(desc, 8, NotificationContentSerializer.INSTANCE, notificationEvent.notification);
        output.encodeSerializableElement(desc, 9, NotificationContextSerializer.INSTANCE, notificationEvent.notificationContext);
        output.encodeSerializableElement(desc, 10, NotificationNavigationSerializer.INSTANCE, notificationEvent.navigation);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = NotificationEventSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        // The mask, rather than the null placeholders, is what records which elements arrived.
        boolean reading = true;
        String schemaVersion = null;
        String eventId = null;
        long sequence = 0L;
        String eventType = null;
        String instanceId = null;
        String createdAt = null;
        String expiresAt = null;
        String dedupeKey = null;
        NotificationContent notificationContent = null;
        NotificationContext notificationContext = null;
        NotificationNavigation notificationNavigation = null;
        int mask = 0;
        while (reading) {
            // Elements may come in any order. A repeated index overwrites the earlier value and
            // sets the same bit again.
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the library's end-of-structure marker, which stops the loop.
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    schemaVersion = input.decodeStringElement(desc, 0);
                    mask |= 1;
                    continue;
                }
                case 1: {
                    eventId = input.decodeStringElement(desc, 1);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    sequence = input.decodeLongElement(desc, 2);
                    mask |= 4;
                    continue;
                }
                case 3: {
                    eventType = input.decodeStringElement(desc, 3);
                    mask |= 8;
                    continue;
                }
                case 4: {
                    instanceId = input.decodeStringElement(desc, 4);
                    mask |= 16;
                    continue;
                }
                case 5: {
                    createdAt = input.decodeStringElement(desc, 5);
                    mask |= 32;
                    continue;
                }
                case 6: {
                    // The nullable decode lets an explicit null be accepted. The bit is still set,
                    // so null and absent both leave expiresAt null.
                    expiresAt = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, expiresAt);
                    mask |= 64;
                    continue;
                }
                case 7: {
                    dedupeKey = input.decodeStringElement(desc, 7);
                    mask |= 128;
                    continue;
                }
                case 8: {
                    // The partial value from an earlier occurrence is passed as the previous
                    // value, which lets a format merge a repeated nested element.
                    notificationContent = (NotificationContent) input.decodeSerializableElement(desc, 8, NotificationContentSerializer.INSTANCE, notificationContent);
                    mask |= 256;
                    continue;
                }
                case 9: {
                    notificationContext = (NotificationContext) input.decodeSerializableElement(desc, 9, NotificationContextSerializer.INSTANCE, notificationContext);
                    mask |= 512;
                    continue;
                }
                case 10: {
                    notificationNavigation = (NotificationNavigation) input.decodeSerializableElement(desc, 10, NotificationNavigationSerializer.INSTANCE, notificationNavigation);
                    mask |= 1024;
                    continue;
                }
                default: {
                    // An index the descriptor does not define aborts decoding.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        // The constructor throws if any required bit is missing from the mask.
        return new NotificationEvent(mask, schemaVersion, eventId, sequence, eventType, instanceId, createdAt, expiresAt, dedupeKey, notificationContent, notificationContext, notificationNavigation);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
