/*
 * Returns the shared StreamCursorSerializer instance for use by serialization callers.
 */
package model;

public final class StreamCursorCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return StreamCursorSerializer.INSTANCE;
    }
}
