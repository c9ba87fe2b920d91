package model;

public final class AppNotificationCapabilityCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final i2.a_2 serializer() {
        return AppNotificationCapabilitySerializer.INSTANCE;
    }
}
