/*
 * Converts TokenRequest to and from kotlinx.serialization form with a static six-element
 * descriptor: grant_type, client_id, code, redirect_uri, code_verifier and device. The first five
 * are strings, and the last is a nested object handled by DeviceDescriptorSerializer. deserialize
 * records each decoded element and a bit per index, then passes the bit set and all six values to
 * the TokenRequest constructor, which decides how absent fields are handled. serialize always
 * writes code, code_verifier and device. It skips grant_type, client_id and redirect_uri when they
 * equal their fixed default strings, unless the encoder requests defaults.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TokenRequestSerializer implements GeneratedSerializer {
    public static final TokenRequestSerializer INSTANCE = new TokenRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 6 must match the six addElement calls; field indices 0-5 follow call order and line up
        // with the switch cases and bit masks (index n uses bit 1 << n, e.g. 5 -> 0x20).
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("chat.seal.android.model.TokenRequest", INSTANCE, 6);
        // The three entries flagged true are the ones serialize may omit; code, code_verifier and
        // device are flagged false and always written.
        descriptorBuilder.addElement("grant_type", true);
        descriptorBuilder.addElement("client_id", true);
        descriptorBuilder.addElement("code", false);
        descriptorBuilder.addElement("redirect_uri", true);
        descriptorBuilder.addElement("code_verifier", false);
        descriptorBuilder.addElement("device", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        final kotlinx.serialization.KSerializer[] array = new kotlinx.serialization.KSerializer[6];
        array[0] = stringSerializer;
        array[1] = stringSerializer;
        array[2] = stringSerializer;
        array[3] = stringSerializer;
        array[4] = stringSerializer;
        // Array positions follow the element indices, so index 5 is the only non-string
        // serializer.
        array[5] = DeviceDescriptorSerializer.INSTANCE;
        return array;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = TokenRequestSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // bit per field index that was present in the input
        int seenFields = 0;
        // All values start null, so a field that never appears reaches the constructor as null
        // with its bit clear.
        String grantType = null;
        String clientId = null;
        String code = null;
        String redirectUri = null;
        String codeVerifier = null;
        DeviceDescriptor deviceDescriptor = null;
        while (reading != 0) {
            final int index = input.decodeElementIndex(descriptor);
            // Each case stores one element, sets its bit and continues; -1 ends the loop and any
            // other index throws. Elements may arrive in any order; for example, device then code
            // gives seenFields 0x24.
            switch (index) {
                default: {
                    throw new UnknownFieldException(index);
                }
                case 5: {
                    // The previous value is passed to decodeSerializableElement; a repeated device key replaces it.
                    deviceDescriptor = (DeviceDescriptor)input.decodeSerializableElement(descriptor, 5, DeviceDescriptorSerializer.INSTANCE, deviceDescriptor);
                    seenFields |= 0x20;
                    continue;
                }
                case 4: {
                    codeVerifier = input.decodeStringElement(descriptor, 4);
                    seenFields |= 0x10;
                    continue;
                }
                case 3: {
                    redirectUri = input.decodeStringElement(descriptor, 3);
                    seenFields |= 0x8;
                    continue;
                }
                case 2: {
                    code = input.decodeStringElement(descriptor, 2);
                    seenFields |= 0x4;
                    continue;
                }
                case 1: {
                    clientId = input.decodeStringElement(descriptor, 1);
                    seenFields |= 0x2;
                    continue;
                }
                case 0: {
                    grantType = input.decodeStringElement(descriptor, 0);
                    seenFields |= 0x1;
                    continue;
                }
                case -1: {
                    reading = 0;
                    continue;
                }
            }
        }
        input.endStructure(descriptor);
        // With all six fields present seenFields is 0x3F; input lacking only grant_type gives
        // 0x3E.
        return new TokenRequest(seenFields, grantType, clientId, code, redirectUri, codeVerifier, deviceDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TokenRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final TokenRequest value = (TokenRequest) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final SerialDescriptor descriptor = TokenRequestSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        // optional fields are only written when defaults are forced or they differ from their defaults
        final boolean encodeGrantType = output.shouldEncodeElementDefault(descriptor, 0);
        final String grantType = value.grantType;
        // For example, a grant type other than the default string is always written, while the
        // default is left out under default settings.
        if (encodeGrantType || !Intrinsics.areEqual(grantType, "authorization_code")) {
            output.encodeStringElement(descriptor, 0, grantType);
        }
        final boolean encodeClientId = output.shouldEncodeElementDefault(descriptor, 1);
        final String clientId = value.clientId;
        // The same omission rule applies to client_id, checked against its own default string.
        if (encodeClientId || !Intrinsics.areEqual(clientId, "sealchat_android")) {
            output.encodeStringElement(descriptor, 1, clientId);
        }
        // code has no default comparison, so it is written unconditionally.
        output.encodeStringElement(descriptor, 2, value.code);
        final boolean encodeRedirectUri = output.shouldEncodeElementDefault(descriptor, 3);
        final String redirectUri = value.redirectUri;
        // The same omission rule applies to redirect_uri, checked against its default string.
        if (encodeRedirectUri || !Intrinsics.areEqual(redirectUri, "sealchat-app://notify-auth")) {
            output.encodeStringElement(descriptor, 3, redirectUri);
        }
        // code_verifier and device are written unconditionally, device as a nested structure
        // through DeviceDescriptorSerializer.
        output.encodeStringElement(descriptor, 4, value.codeVerifier);
        output.encodeSerializableElement(descriptor, 5, DeviceDescriptorSerializer.INSTANCE, value.device);
        output.endStructure(descriptor);
    }
}
