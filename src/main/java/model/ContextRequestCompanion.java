/*
 * Exposes the shared ContextRequestSerializer instance for ContextRequest.
 */
package model;

public final class ContextRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
                return ContextRequestSerializer.INSTANCE;
            }
}
