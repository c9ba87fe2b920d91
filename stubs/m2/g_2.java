package m2;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * Stand-in for kotlinx.serialization.internal.EnumDescriptor under its renamed name: an enum
 * descriptor with the given number of entries. The callers dropped the serial name.
 */
public final class g_2 extends o_2 {
    public g_2(int elementsCount) {
        super("kotlin.Enum", null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }
}
