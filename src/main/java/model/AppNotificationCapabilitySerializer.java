/*
 * Converts AppNotificationCapability to and from any kotlinx.serialization format using a
 * thirteen-element descriptor. serialize writes the required elements unconditionally and writes
 * the optional ones only when they differ from their defaults or when the format asks for
 * defaults. deserialize accepts elements in any order, sets one mask bit per element index, and
 * leaves validation and default filling to the mask-taking constructor. The descriptor indices,
 * the childSerializers order, the mask bits and the constructor's checks all follow one shared
 * element order.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

// serializer for AppNotificationCapability
public final class AppNotificationCapabilitySerializer
        implements GeneratedSerializer {
    /**
     * Single shared instance. It is also what the model's constructor reads the descriptor from
     * when it reports missing fields.
     */
    public static final AppNotificationCapabilitySerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        INSTANCE = new AppNotificationCapabilitySerializer();
        // The declared count of 13 must match the number of addElement calls. Each element's index
        // is its position in the sequence below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("chat.seal.android.model.AppNotificationCapability", INSTANCE, 13);
        // The boolean marks an element optional. The optional elements are indices 1, 4, 5, 11 and
        // 12, which are exactly the bits left out of the constructor's 0x7CD required mask.
        serialDescriptor.addElement("enabled", false);
        serialDescriptor.addElement("api_version", true);
        serialDescriptor.addElement("api_base", false);
        serialDescriptor.addElement("authorization_endpoint", false);
        serialDescriptor.addElement("automatic_authorization_endpoint", true);
        serialDescriptor.addElement("manual_authorization_endpoint", true);
        serialDescriptor.addElement("token_endpoint", false);
        serialDescriptor.addElement("stream_endpoint", false);
        serialDescriptor.addElement("ack_endpoint", false);
        serialDescriptor.addElement("device_endpoint", false);
        serialDescriptor.addElement("context_endpoint", false);
        serialDescriptor.addElement("heartbeat_seconds", true);
        serialDescriptor.addElement("features", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The array position is the element index, so this order must match the descriptor: a
        // boolean first, ten strings, then the long heartbeat and the nested features.
        return new kotlinx.serialization.KSerializer[]{
                BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                NotificationFeaturesSerializer.INSTANCE
        };
    }


    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = AppNotificationCapabilitySerializer.descriptor;
        // beginStructure opens a composite scope that endStructure must close after all elements
        // are written.
        final CompositeEncoder output = encoder.beginStructure(desc);
        final AppNotificationCapability appNotificationCapability = (AppNotificationCapability) value;
        output.encodeBooleanElement(desc, 0, appNotificationCapability.enabled);
        // optional fields are only written when they differ from their defaults
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(appNotificationCapability.apiVersion, "1")) {
            output.encodeStringElement(desc, 1, appNotificationCapability.apiVersion);
        }
        // Required elements are written every time, so their values reach the output even when
        // they are empty strings.
        output.encodeStringElement(desc, 2, appNotificationCapability.apiBase);
        output.encodeStringElement(desc, 3, appNotificationCapability.authorizationEndpoint);
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(appNotificationCapability.automaticAuthorizationEndpoint, "")) {
            output.encodeStringElement(desc, 4, appNotificationCapability.automaticAuthorizationEndpoint);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(appNotificationCapability.manualAuthorizationEndpoint, "")) {
            output.encodeStringElement(desc, 5, appNotificationCapability.manualAuthorizationEndpoint);
        }
        output.encodeStringElement(desc, 6, appNotificationCapability.tokenEndpoint);
        output.encodeStringElement(desc, 7, appNotificationCapability.streamEndpoint);
        output.encodeStringElement(desc, 8, appNotificationCapability.ackEndpoint);
        output.encodeStringElement(desc, 9, appNotificationCapability.deviceEndpoint);
        output.encodeStringElement(desc, 10, appNotificationCapability.contextEndpoint);
        // For example, a heartbeat of 60 is written, while 45 is skipped unless defaults are
        // forced; on read, the absent element is restored to 45 by the constructor.
        if (output.shouldEncodeElementDefault(desc, 11) || appNotificationCapability.heartbeatSeconds != 45L) {
            output.encodeLongElement(desc, 11, appNotificationCapability.heartbeatSeconds);
        }
        // Builds a fresh default instance to compare against, matching the value the constructor
        // assigns when features is absent.
        if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(appNotificationCapability.features, new NotificationFeatures(127, false))) {
            output.encodeSerializableElement(desc, 12, NotificationFeaturesSerializer.INSTANCE, appNotificationCapability.features);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final kotlinx.serialization.descriptors.SerialDescriptor desc = AppNotificationCapabilitySerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        // Every local starts at a placeholder. Only the mask shows which ones were actually
        // assigned from the input.
        boolean enabled = false;
        int mask = 0;
        int reading = 1;
        String apiVersion = null;
        String apiBase = null;
        String authorizationEndpoint = null;
        String automaticAuthorizationEndpoint = null;
        String manualAuthorizationEndpoint = null;
        String tokenEndpoint = null;
        String streamEndpoint = null;
        String ackEndpoint = null;
        String deviceEndpoint = null;
        String contextEndpoint = null;
        long heartbeatSeconds = 0L;
        NotificationFeatures notificationFeatures = null;
        // Elements may arrive in any order. A repeated index simply overwrites the earlier value
        // and sets the same bit again.
        while (reading != 0) {
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                // An index of -1 is the library's signal that the structure has no more elements.
                case -1: {
                    reading = 0;
                    continue;
                }
                case 0: {
                    enabled = input.decodeBooleanElement(desc, 0);
                    // Each case ORs in 1 shifted left by its index, so bit 0 stands for enabled,
                    // 2048 for heartbeat_seconds and 4096 for features.
                    mask |= 1;
                    continue;
                }
                case 1: {
                    apiVersion = input.decodeStringElement(desc, 1);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    apiBase = input.decodeStringElement(desc, 2);
                    mask |= 4;
                    continue;
                }
                case 3: {
                    authorizationEndpoint = input.decodeStringElement(desc, 3);
                    mask |= 8;
                    continue;
                }
                case 4: {
                    automaticAuthorizationEndpoint = input.decodeStringElement(desc, 4);
                    mask |= 16;
                    continue;
                }
                case 5: {
                    manualAuthorizationEndpoint = input.decodeStringElement(desc, 5);
                    mask |= 32;
                    continue;
                }
                case 6: {
                    tokenEndpoint = input.decodeStringElement(desc, 6);
                    mask |= 64;
                    continue;
                }
                case 7: {
                    streamEndpoint = input.decodeStringElement(desc, 7);
                    mask |= 128;
                    continue;
                }
                case 8: {
                    ackEndpoint = input.decodeStringElement(desc, 8);
                    mask |= 256;
                    continue;
                }
                case 9: {
                    deviceEndpoint = input.decodeStringElement(desc, 9);
                    mask |= 512;
                    continue;
                }
                case 10: {
                    contextEndpoint = input.decodeStringElement(desc, 10);
                    mask |= 1024;
                    continue;
                }
                case 11: {
                    heartbeatSeconds = input.decodeLongElement(desc, 11);
                    mask |= 2048;
                    continue;
                }
                case 12: {
                    // The value decoded so far (null the first time) is passed as the previous
                    // value, which lets a format merge a repeated nested element.
                    notificationFeatures = (NotificationFeatures) input.decodeSerializableElement(desc, 12, NotificationFeaturesSerializer.INSTANCE, notificationFeatures);
                    mask |= 4096;
                    continue;
                }
                default: {
                    // An index outside 0 to 12 cannot be mapped to a field, so decoding fails
                    // rather than silently dropping data.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        // The structure is closed before construction. The constructor then throws for missing
        // required elements and fills defaults for the optional ones.
        input.endStructure(desc);
        return new AppNotificationCapability(mask, enabled, apiVersion, apiBase, authorizationEndpoint, automaticAuthorizationEndpoint, manualAuthorizationEndpoint, tokenEndpoint, streamEndpoint, ackEndpoint, deviceEndpoint, contextEndpoint, heartbeatSeconds, notificationFeatures);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
