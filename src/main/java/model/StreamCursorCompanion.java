package model;

public final class StreamCursorCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final i2.a_2 serializer() {
        return StreamCursorSerializer.INSTANCE;
    }
}
