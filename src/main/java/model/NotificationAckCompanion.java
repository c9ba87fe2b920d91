/*
 * Hands out the shared NotificationAckSerializer instance as NotificationAck's serializer.
 */
package model;

public final class NotificationAckCompanion {

    public kotlinx.serialization.KSerializer serializer() {
        return NotificationAckSerializer.INSTANCE;
    }

}
