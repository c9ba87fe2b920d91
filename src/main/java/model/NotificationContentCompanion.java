package model;

public final class NotificationContentCompanion {

    /**
     * Returns the shared singleton serializer.
     */
    public i2.a_2 serializer() {
        return NotificationContentSerializer.INSTANCE;
    }

}
