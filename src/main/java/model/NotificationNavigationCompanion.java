package model;

public final class NotificationNavigationCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final i2.a_2 serializer() {
        return NotificationNavigationSerializer.INSTANCE;
    }
}
