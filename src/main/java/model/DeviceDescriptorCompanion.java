package model;

/**
 * This returns the serializer for DeviceDescriptor.
 */
public final class DeviceDescriptorCompanion {
    public final i2.a_2 serializer() {
        return DeviceDescriptorSerializer.INSTANCE;
    }
}
