package model;

public final class NotificationContextCompanion {

    /**
     * Returns the shared singleton serializer.
     */
    public i2.a_2 serializer() {
        return NotificationContextSerializer.INSTANCE;
    }

}
