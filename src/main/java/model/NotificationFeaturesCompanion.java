package model;

public final class NotificationFeaturesCompanion {
    public final i2.a_2 serializer() {
        // Returns the shared serializer instance.
        return NotificationFeaturesSerializer.INSTANCE;
    }
}
