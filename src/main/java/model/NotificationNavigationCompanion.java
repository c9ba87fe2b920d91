/*
 * Returns the shared NotificationNavigationSerializer instance for use by serialization callers.
 */
package model;

public final class NotificationNavigationCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NotificationNavigationSerializer.INSTANCE;
    }
}
