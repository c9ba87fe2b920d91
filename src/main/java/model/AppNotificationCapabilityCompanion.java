/*
 * Gives Kotlin-style companion access to the capability serializer.
 */
package model;

public final class AppNotificationCapabilityCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AppNotificationCapabilitySerializer.INSTANCE;
    }
}
