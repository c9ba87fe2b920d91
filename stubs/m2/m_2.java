package m2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Stand-in: adapter for kotlinx.serialization.internal.PluginExceptionsKt (d = throwMissingFieldException)
 * and PluginGeneratedSerialDescriptorKt (c = hashCodeImpl), merged under this renamed name; hands on
 * to the real classes.
 */
public final class m_2 {
    private m_2() {
    }

    public static void d(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static int c(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParams);
    }
}
