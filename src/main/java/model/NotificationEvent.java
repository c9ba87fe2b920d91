/*
 * Represents one notification event as an immutable value decoded by NotificationEventSerializer.
 * Its mask-taking constructor requires every element except expires_at and leaves expiresAt null
 * when that element is absent. The nested content, context and navigation objects come from their
 * own serializers. equals, hashCode and toString cover all eleven fields, and only expiresAt is
 * handled as possibly null when hashing.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import helpers.ObjectHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;

// NotificationEvent data class
public final class NotificationEvent {
    public static final NotificationEventCompanion Companion = new NotificationEventCompanion();

    public final String schemaVersion;
    public final String eventId;
    public final long sequence;
    public final String eventType;
    public final String instanceId;
    public final String createdAt;
    public final String expiresAt;
    public final String dedupeKey;
    public final NotificationContent notification;
    public final NotificationContext notificationContext;
    public final NotificationNavigation navigation;

    /**
     * In mask, bit i corresponds to descriptor element i, as set by the deserializer. Arguments
     * for unset bits hold placeholders.
     */
    public NotificationEvent(final int mask, final String schemaVersion, final String eventId, final long sequence, final String eventType, final String instanceId, final String createdAt, final String expiresAt, final String dedupeKey, final NotificationContent notification, final NotificationContext notificationContext, final NotificationNavigation navigation) {
        // every field except expires_at is required
        if ((0x7BF & mask) != 0x7BF) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1983, NotificationEventSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns without throwing.
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.eventId = eventId;
        this.sequence = sequence;
        this.eventType = eventType;
        this.instanceId = instanceId;
        this.createdAt = createdAt;
        // Both an absent expires_at and an explicit null end up as a null expiresAt.
        if ((mask & 0x40) == 0x0) {
            this.expiresAt = null;
        }
        else {
            this.expiresAt = expiresAt;
        }
        this.dedupeKey = dedupeKey;
        this.notification = notification;
        this.notificationContext = notificationContext;
        this.navigation = navigation;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationEvent)) {
            return false;
        }
        final NotificationEvent notificationEvent = (NotificationEvent)o;
        // Intrinsics.areEqual compares references by value and tolerates null, which matters for
        // expiresAt; the long sequence is compared with ==.
        return Intrinsics.areEqual(this.schemaVersion, notificationEvent.schemaVersion) && Intrinsics.areEqual(this.eventId, notificationEvent.eventId) && this.sequence == notificationEvent.sequence && Intrinsics.areEqual(this.eventType, notificationEvent.eventType) && Intrinsics.areEqual(this.instanceId, notificationEvent.instanceId) && Intrinsics.areEqual(this.createdAt, notificationEvent.createdAt) && Intrinsics.areEqual(this.expiresAt, notificationEvent.expiresAt) && Intrinsics.areEqual(this.dedupeKey, notificationEvent.dedupeKey) && Intrinsics.areEqual(this.notification, notificationEvent.notification) && Intrinsics.areEqual(this.notificationContext, notificationEvent.notificationContext) && Intrinsics.areEqual(this.navigation, notificationEvent.navigation);
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in equals order. expiresAt is the one field
        // checked for null and contributes 0 when absent.
        final int hashCode = this.schemaVersion.hashCode();
        final int head = ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addLongHash(ObjectHelpers.addStringHash(hashCode * 31, 31, this.eventId), 31, this.sequence), 31, this.eventType), 31, this.instanceId), 31, this.createdAt);
        final String expiresAt = this.expiresAt;
        final int withDedupeKey = ObjectHelpers.addStringHash((head + ((expiresAt == null) ? 0 : expiresAt.hashCode())) * 31, 31, this.dedupeKey);
        return ((withDedupeKey + this.notification.hashCode()) * 31 + this.notificationContext.hashCode()) * 31 + this.navigation.hashCode();
    }

    @Override
    public String toString() {
        // The label context= reflects the element's serial name rather than the field name
        // notificationContext.
        return "NotificationEvent(schemaVersion=" + this.schemaVersion + ", eventId=" + this.eventId + ", sequence=" + this.sequence + ", eventType=" + this.eventType + ", instanceId=" + this.instanceId + ", createdAt=" + this.createdAt + ", expiresAt=" + this.expiresAt + ", dedupeKey=" + this.dedupeKey + ", notification=" + this.notification + ", context=" + this.notificationContext + ", navigation=" + this.navigation + ')';
    }
}
