package k2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl under its renamed name (the
 * real class is final and keeps its parts private): a class descriptor whose type-parameter
 * descriptors are the field j.
 */
public final class f_2 extends PluginGeneratedSerialDescriptor {
    public final SerialDescriptor[] j;

    public f_2(String serialName, int elementsCount, SerialDescriptor[] typeParameterDescriptors) {
        super(serialName, null, elementsCount);
        this.j = typeParameterDescriptors;
    }
}
