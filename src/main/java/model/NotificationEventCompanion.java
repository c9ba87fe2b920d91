package model;

public final class NotificationEventCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final i2.a_2 serializer() {
        return NotificationEventSerializer.INSTANCE;
    }
}
