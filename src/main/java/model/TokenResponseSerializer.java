/*
 * Reads and writes TokenResponse as a six-element structure, token_type through stream, all
 * required. Serialization writes the three strings, then scope through the shared list serializer,
 * then device and stream through their own serializer singletons. Deserialization loops over the
 * indices the decoder reports and sets one mask bit per element. It passes that mask to the
 * TokenResponse constructor, which throws unless all six bits are set. The static block builds
 * INSTANCE and the descriptor whose element order every index literal here depends on.
 */
package model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class TokenResponseSerializer implements GeneratedSerializer {
    public static final TokenResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Slot 3 comes from TokenResponse.childSerializers so that the child list and encoding
        // share one list serializer. The order of this array must match the addElement order.
        kotlinx.serialization.KSerializer scopeSerializer = TokenResponse.childSerializers[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, scopeSerializer, BoundDeviceSerializer.INSTANCE, StreamDescriptorSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TokenResponse response = (TokenResponse)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, response.tokenType);
        composite.encodeStringElement(serialDescriptor, 1, response.accessToken);
        composite.encodeStringElement(serialDescriptor, 2, response.expiresAt);
        // Every element is written unconditionally because none is marked optional in the
        // descriptor.
        composite.encodeSerializableElement(serialDescriptor, 3, TokenResponse.childSerializers[3], response.scope);
        composite.encodeSerializableElement(serialDescriptor, 4, BoundDeviceSerializer.INSTANCE, response.device);
        composite.encodeSerializableElement(serialDescriptor, 5, StreamDescriptorSerializer.INSTANCE, response.stream);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Local reference to the shared table, so scope is decoded with the same serializer used
        // when encoding.
        kotlinx.serialization.KSerializer[] serializers = TokenResponse.childSerializers;
        String tokenType = null;
        String accessToken = null;
        String expiresAt = null;
        List scope = null;
        BoundDevice device = null;
        StreamDescriptor stream = null;
        boolean reading = true;
        int mask = 0;

        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 marks the end of the structure, and an index beyond 5 throws
                // UnknownFieldException.
                case -1:
                    reading = false;
                    break;
                case 0:
                    tokenType = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    accessToken = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    expiresAt = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The current value is passed as the previous-value argument, and it is null
                    // on the first read. The result replaces it and bit 3 is set.
                    scope = (List)composite.decodeSerializableElement(serialDescriptor, 3, serializers[3], scope);
                    mask |= 8;
                    break;
                case 4:
                    device = (BoundDevice)composite.decodeSerializableElement(serialDescriptor, 4, BoundDeviceSerializer.INSTANCE, device);
                    mask |= 16;
                    break;
                case 5:
                    stream = (StreamDescriptor)composite.decodeSerializableElement(serialDescriptor, 5, StreamDescriptorSerializer.INSTANCE, stream);
                    // After a full read the mask is 1+2+4+8+16+32 = 63. If stream was missing it
                    // stays 31, and the constructor throws.
                    mask |= 32;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        // The structure is closed before construction, pairing the beginStructure call above.
        composite.endStructure(serialDescriptor);
        return new TokenResponse(mask, tokenType, accessToken, expiresAt, scope, device, stream);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        TokenResponseSerializer serializer = new TokenResponseSerializer();
        // INSTANCE is set first because the descriptor is constructed with a reference to this
        // serializer. All six elements are then added with optional set to false.
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.TokenResponse", serializer, 6);
        generatedDescriptor.addElement("token_type", false);
        generatedDescriptor.addElement("access_token", false);
        generatedDescriptor.addElement("expires_at", false);
        generatedDescriptor.addElement("scope", false);
        generatedDescriptor.addElement("device", false);
        generatedDescriptor.addElement("stream", false);
        descriptor = generatedDescriptor;
    }
}
