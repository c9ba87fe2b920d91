package model;

public final class SenderRefCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final i2.a_2 serializer() {
        return SenderRefSerializer.INSTANCE;
    }
}
