/*
 * Gives companion access to the features serializer.
 */
package model;

public final class NotificationFeaturesCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NotificationFeaturesSerializer.INSTANCE;
    }
}
