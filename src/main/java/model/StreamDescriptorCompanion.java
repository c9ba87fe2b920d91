package model;

public final class StreamDescriptorCompanion {
    /**
     * Returns the single shared serializer instance.
     */
    public final i2.a_2 serializer() {
                return StreamDescriptorSerializer.INSTANCE;
            }
}
