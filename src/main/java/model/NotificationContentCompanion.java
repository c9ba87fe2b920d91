/*
 * Hands out the shared NotificationContentSerializer instance as NotificationContent's serializer.
 */
package model;

public final class NotificationContentCompanion {

    public kotlinx.serialization.KSerializer serializer() {
        return NotificationContentSerializer.INSTANCE;
    }

}
