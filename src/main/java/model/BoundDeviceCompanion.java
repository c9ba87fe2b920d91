package model;

public final class BoundDeviceCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final i2.a_2 serializer() {
        return BoundDeviceSerializer.INSTANCE;
    }
}
