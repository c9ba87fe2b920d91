/*
 * Returns the shared ContextResponseSerializer instance for ContextResponse values.
 */
package model;

public final class ContextResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ContextResponseSerializer.INSTANCE;
    }
}
