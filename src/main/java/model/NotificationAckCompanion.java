package model;

public final class NotificationAckCompanion {

    /**
     * Returns the shared singleton, never a new instance.
     */
    public i2.a_2 serializer() {
        return NotificationAckSerializer.INSTANCE;
    }

}
