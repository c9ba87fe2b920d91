package model;

public final class CapabilityDocumentCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final i2.a_2 serializer() {
        return CapabilityDocumentSerializer.INSTANCE;
    }
}
