/*
 * Returns the shared DeviceDescriptorSerializer instance for DeviceDescriptor values.
 */
package model;

public final class DeviceDescriptorCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeviceDescriptorSerializer.INSTANCE;
    }
}
