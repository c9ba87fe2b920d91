/*
 * Returns the shared BoundDeviceSerializer instance for use by serialization callers.
 */
package model;

public final class BoundDeviceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BoundDeviceSerializer.INSTANCE;
    }
}
