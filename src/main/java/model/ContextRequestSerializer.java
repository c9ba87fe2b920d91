package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import m2.i_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import o2.l_2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for ContextRequest; both "device_id" and "active_world_id" are required keys, though
 * active_world_id may carry a null value.
 */
public final class ContextRequestSerializer implements i_2 {
    public static final ContextRequestSerializer INSTANCE = new ContextRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("chat.seal.android.model.ContextRequest", INSTANCE, 2);
        descriptorBuilder.addElement("device_id", false);
        descriptorBuilder.addElement("active_world_id", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] a() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        final kotlinx.serialization.KSerializer[] array = new kotlinx.serialization.KSerializer[2];
        array[0] = stringSerializer;
        // The second element wraps the string serializer, which lets active_world_id be null.
        array[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        return array;
    }

    @Override
    public final Object c(final l_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = ContextRequestSerializer.descriptor;
        l_2 input = decoder.a(descriptor);
        String deviceId = null;
        int reading = 1;
        // bit per field index that was present in the input
        int seenFields = 0;
        String activeWorldId = null;
        // Loops until index -1; an unknown index throws, and a repeated field keeps the last
        // value.
        while (reading != 0) {
            final int index = input.d(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous value is passed in, so a repeated key replaces it.
                    activeWorldId = (String)input.i(descriptor, 1, StringSerializer.INSTANCE, activeWorldId);
                    seenFields |= 0x2;
                }
                else {
                    deviceId = input.m(descriptor, 0);
                    seenFields |= 0x1;
                }
            }
            else {
                reading = 0;
            }
        }
        input.n(descriptor);
        // The constructor throws unless both bits 0x1 and 0x2 are set, so an explicit null for
        // active_world_id is accepted but an absent key is not.
        return new ContextRequest(deviceId, seenFields, activeWorldId);
    }

    @Override
    public final SerialDescriptor d() {
        return ContextRequestSerializer.descriptor;
    }

    @Override
    public final void b(final n1.a_2 encoder, final Object o) {
        final ContextRequest value = (ContextRequest) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final SerialDescriptor descriptor = ContextRequestSerializer.descriptor;
        final n1.a_2 output = encoder.a(descriptor);
        output.m(descriptor, 0, value.deviceId);
        // Written even when null, since the key is required on decoding.
        output.i(descriptor, 1, StringSerializer.INSTANCE, value.activeWorldId);
        output.n(descriptor);
    }
}
