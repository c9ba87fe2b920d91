/*
 * Returns the shared CapabilityDocumentSerializer instance for use by serialization callers.
 */
package model;

public final class CapabilityDocumentCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CapabilityDocumentSerializer.INSTANCE;
    }
}
