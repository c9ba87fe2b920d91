package m2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stand-in: adapter for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its
 * renamed name; m = addElement.
 */
public class o_2 extends PluginGeneratedSerialDescriptor {
    public o_2(String serialName, i_2 generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
