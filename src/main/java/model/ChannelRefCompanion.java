package model;

public final class ChannelRefCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final i2.a_2 serializer() {
        return ChannelRefSerializer.INSTANCE;
    }
}
