/*
 * Reads and writes ApiError as a three-element structure named code, message and request_id.
 * serialize always writes the two required strings. It writes request_id only when it is non-null
 * or when the format asks for defaults to be encoded. deserialize collects elements in whatever
 * order the decoder yields them and tracks each one in a bitmask. It hands the result to
 * ApiError's bitmask constructor, which enforces the required fields and sets an absent request id
 * to null.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ApiErrorSerializer implements GeneratedSerializer {

    public static final ApiErrorSerializer INSTANCE = new ApiErrorSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The third entry is nullable because request_id may hold null, which matches the nullable
        // element calls used in both directions.
        return new kotlinx.serialization.KSerializer[]{ stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, ((ApiError) value).code);
        output.encodeStringElement(desc, 1, ((ApiError) value).message);
        // request_id is left out when it is null and the format does not want defaults. For
        // example, requestId null with defaults off writes only code and message.
        boolean hasDefaultValue = output.shouldEncodeElementDefault(desc, 2);
        if (hasDefaultValue || ((ApiError) value).requestId != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, ((ApiError) value).requestId);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int index;
        String code = null;
        String message = null;
        // Starts as null, so an absent request_id reaches the constructor as null.
        String requestId = null;
        int seen = 0;
        boolean done = true;
        while (done) {
            index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0: {
                    code = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    message = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    // An explicit null in the input is accepted here and still sets bit 4, so the
                    // field counts as present.
                    requestId = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, requestId);
                    seen |= 4;
                    break;
                }
                default:
                    // Unknown indices make decoding fail instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new ApiError(code, seen, message, requestId);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Only request_id is marked optional, which is why the constructor's required mask is 3
        // rather than 7.
        PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("chat.seal.android.model.ApiError", INSTANCE, 3);
        pluginDesc.addElement("code", false);
        pluginDesc.addElement("message", false);
        pluginDesc.addElement("request_id", true);
        descriptor = pluginDesc;
    }

}
