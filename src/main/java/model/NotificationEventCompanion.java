/*
 * Gives companion access to the event serializer.
 */
package model;

public final class NotificationEventCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NotificationEventSerializer.INSTANCE;
    }
}
