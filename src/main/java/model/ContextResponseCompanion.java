package model;

/**
 * This returns the serializer for ContextResponse.
 */
public final class ContextResponseCompanion {
    public final i2.a_2 serializer() {
        return ContextResponseSerializer.INSTANCE;
    }
}
