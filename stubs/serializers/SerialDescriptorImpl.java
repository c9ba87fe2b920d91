package serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (the real class is final and
 * keeps its parts private): a class descriptor whose type-parameter descriptors are a public field.
 */
public final class SerialDescriptorImpl extends PluginGeneratedSerialDescriptor {
    public final SerialDescriptor[] typeParametersDescriptors;

    public SerialDescriptorImpl(String serialName, int elementsCount, SerialDescriptor[] typeParameterDescriptors) {
        super(serialName, null, elementsCount);
        this.typeParametersDescriptors = typeParameterDescriptors;
    }
}
