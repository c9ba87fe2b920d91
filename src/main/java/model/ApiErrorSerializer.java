package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Generated serializer for ApiError; request_id is optional and nullable.
 */
public final class ApiErrorSerializer implements m2.i_2 {

    public static final ApiErrorSerializer INSTANCE = new ApiErrorSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public kotlinx.serialization.KSerializer[] a() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // requestId uses a nullable wrapper so an explicit null decodes without error.
        return new kotlinx.serialization.KSerializer[]{ stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public void b(n1.a_2 encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        n1.a_2 output = encoder.a(desc);
        output.m(desc, 0, ((ApiError) value).code);
        output.m(desc, 1, ((ApiError) value).message);
        // requestId is written only when not null or when the encoder demands defaults, null being
        // the default.
        boolean hasDefaultValue = output.q(desc);
        if (hasDefaultValue || ((ApiError) value).requestId != null) {
            output.i(desc, 2, StringSerializer.INSTANCE, ((ApiError) value).requestId);
        }
        output.n(desc);
    }

    @Override
    public Object c(o2.l_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        o2.l_2 input = decoder.a(desc);
        int index;
        String code = null;
        String message = null;
        String requestId = null;
        int seen = 0;
        boolean done = true;
        while (done) {
            index = input.d(desc);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0: {
                    code = input.m(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    message = input.m(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    // A present but null request_id still sets bit 4 and gives null.
                    requestId = (String) input.i(desc, 2, StringSerializer.INSTANCE, requestId);
                    seen |= 4;
                    break;
                }
                default:
                    // Index beyond 2 is unknown to this descriptor.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.n(desc);
        return new ApiError(code, seen, message, requestId);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("chat.seal.android.model.ApiError", INSTANCE, 3);
        pluginDesc.addElement("code", false);
        pluginDesc.addElement("message", false);
        // Only code and message are required; the constructor checks mask 3.
        pluginDesc.addElement("request_id", true);
        descriptor = pluginDesc;
    }

}
