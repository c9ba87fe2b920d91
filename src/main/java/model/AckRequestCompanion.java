package model;

public final class AckRequestCompanion {

    /**
     * Returns the shared singleton serializer.
     */
    public i2.a_2 serializer() {
        return AckRequestSerializer.INSTANCE;
    }

}
