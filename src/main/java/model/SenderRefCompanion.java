/*
 * Returns the shared SenderRefSerializer instance for use by serialization callers.
 */
package model;

public final class SenderRefCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SenderRefSerializer.INSTANCE;
    }
}
