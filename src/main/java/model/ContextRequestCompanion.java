package model;

public final class ContextRequestCompanion {
    /**
     * Returns the single shared serializer instance.
     */
    public final i2.a_2 serializer() {
                return ContextRequestSerializer.INSTANCE;
            }
}
