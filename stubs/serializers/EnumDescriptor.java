package serializers;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stand-in for kotlinx.serialization.internal.EnumDescriptor: an enum descriptor with the given
 * number of entries. The callers give no serial name.
 */
public final class EnumDescriptor extends PluginGeneratedSerialDescriptor {
    public EnumDescriptor(int elementsCount) {
        // Fixed serial name; the real EnumDescriptor takes the enum's name as an argument.
        super("kotlin.Enum", null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }
}
