/*
 * Exposes the shared StreamDescriptorSerializer instance for StreamDescriptor.
 */
package model;

public final class StreamDescriptorCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
                return StreamDescriptorSerializer.INSTANCE;
            }
}
