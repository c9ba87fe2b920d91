/*
 * Hands out the shared NotificationContextSerializer instance as NotificationContext's serializer.
 */
package model;

public final class NotificationContextCompanion {

    public kotlinx.serialization.KSerializer serializer() {
        return NotificationContextSerializer.INSTANCE;
    }

}
