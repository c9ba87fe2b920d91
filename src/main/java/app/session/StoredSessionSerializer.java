/*
 * Converts StoredSession values to and from any kotlinx.serialization format through one shared
 * serializer object. A static block builds the descriptor once, listing 29 elements in a fixed
 * order, each marked optional; that index order ties together the descriptor, childSerializers,
 * the encode branches, the decode switch and the bit mask. Encoding writes an element only when it
 * is not at its default or the format asks for defaults. Decoding accepts elements in any order,
 * records the indices it saw in a bit mask, and passes that mask with the collected values to the
 * StoredSession constructor.
 */
package app.session;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import model.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements GeneratedSerializer so the descriptor and formats can ask it for per-element child
 * serializers.
 */
public final class StoredSessionSerializer implements GeneratedSerializer {
    /**
     * Created before the descriptor so the descriptor can refer back to it; StoredSessionCompanion
     * returns this same object.
     */
    public static final StoredSessionSerializer instance;
    /**
     * Shared by serialize, deserialize and getDescriptor; element indices 0 to 28 follow the
     * addElement order below.
     */
    private static final SerialDescriptor descriptor;

    static {
        StoredSessionSerializer stored = new StoredSessionSerializer();
        instance = stored;
        // The descriptor is handed this serializer, whose childSerializers supply its element
        // descriptors, and is told to expect 29 elements; adding or removing a field means
        // changing that count, the element list, childSerializers and both codec methods together.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor(
            "chat.seal.android.storage.StoredSession",
            stored,
            29
        );
        // The true flag marks each element optional, so input that leaves it out is not rejected
        // as missing a required element.
        descriptorBuilder.addElement("instanceId", true);
        descriptorBuilder.addElement("baseUrl", true);
        descriptorBuilder.addElement("apiBase", true);
        descriptorBuilder.addElement("authorizationEndpoint", true);
        descriptorBuilder.addElement("automaticAuthorizationEndpoint", true);
        descriptorBuilder.addElement("manualAuthorizationEndpoint", true);
        descriptorBuilder.addElement("tokenEndpoint", true);
        descriptorBuilder.addElement("streamEndpoint", true);
        descriptorBuilder.addElement("ackEndpoint", true);
        descriptorBuilder.addElement("deviceEndpoint", true);
        descriptorBuilder.addElement("contextEndpoint", true);
        descriptorBuilder.addElement("heartbeatSeconds", true);
        descriptorBuilder.addElement("deviceId", true);
        descriptorBuilder.addElement("tokenExpiresAt", true);
        descriptorBuilder.addElement("activeWorldId", true);
        descriptorBuilder.addElement("worldWhitelistSupported", true);
        descriptorBuilder.addElement("worldWhitelistEnabled", true);
        descriptorBuilder.addElement("worldWhitelistIds", true);
        descriptorBuilder.addElement("lastEventId", true);
        descriptorBuilder.addElement("lastSequence", true);
        descriptorBuilder.addElement("encryptedToken", true);
        descriptorBuilder.addElement("pendingAuthorizationState", true);
        descriptorBuilder.addElement("encryptedAuthorizationVerifier", true);
        descriptorBuilder.addElement("notificationEnabled", true);
        descriptorBuilder.addElement("hideSensitiveContent", true);
        descriptorBuilder.addElement("hideSettingsButton", true);
        descriptorBuilder.addElement("connectionState", true);
        descriptorBuilder.addElement("recentEventIds", true);
        descriptorBuilder.addElement("recentDedupeKeys", true);
        descriptor = descriptorBuilder;
    }

    /**
     * Position i of the returned array is taken as the serializer for element i, so the order must
     * match the addElement calls exactly.
     */
    @Override
    public KSerializer[] childSerializers() {
        // Elements 17 and 26 to 28 reuse the serializers declared on StoredSession, the same ones
        // serialize and deserialize pass for those indices.
        KSerializer[] serializers = StoredSession.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only element 14, activeWorldId, is nullable, so it alone gets the nullable wrapper; the
        // other string elements use the plain serializer and do not accept null.
        KSerializer stringOrNull = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer worldWhitelistIds = serializers[17];
        KSerializer connectionState = serializers[26];
        KSerializer recentEventIds = serializers[27];
        KSerializer recentDedupeKeys = serializers[28];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Layout check: positions 11 and 19 are the two longs, while 15, 16 and 23 to 25 are the
        // booleans.
        return new KSerializer[] {
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            longSerializer,
            stringSerializer,
            stringSerializer,
            stringOrNull,
            booleanSerializer,
            booleanSerializer,
            worldWhitelistIds,
            stringSerializer,
            longSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            connectionState,
            recentEventIds,
            recentDedupeKeys
        };
    }

    /**
     * The descriptor built in the static block; formats read element names and optionality from
     * it.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        // Throws ClassCastException if anything other than a StoredSession is passed.
        StoredSession value = (StoredSession) o;
        // Every element write goes through this composite encoder, which endStructure must close
        // at the end.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each element is written only when it differs from its default, unless defaults are forced.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.instanceId, "")) {
            // Plain string elements count as default when empty, so a session with only baseUrl
            // set writes just element 1 unless the format forces defaults.
            output.encodeStringElement(descriptor, 0, value.instanceId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.baseUrl, "")) {
            output.encodeStringElement(descriptor, 1, value.baseUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.apiBase, "")) {
            output.encodeStringElement(descriptor, 2, value.apiBase);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.authorizationEndpoint, "")) {
            output.encodeStringElement(descriptor, 3, value.authorizationEndpoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.automaticAuthorizationEndpoint, "")) {
            output.encodeStringElement(descriptor, 4, value.automaticAuthorizationEndpoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.manualAuthorizationEndpoint, "")) {
            output.encodeStringElement(descriptor, 5, value.manualAuthorizationEndpoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.tokenEndpoint, "")) {
            output.encodeStringElement(descriptor, 6, value.tokenEndpoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.streamEndpoint, "")) {
            output.encodeStringElement(descriptor, 7, value.streamEndpoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.ackEndpoint, "")) {
            output.encodeStringElement(descriptor, 8, value.ackEndpoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || !Intrinsics.areEqual(value.deviceEndpoint, "")) {
            output.encodeStringElement(descriptor, 9, value.deviceEndpoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(value.contextEndpoint, "")) {
            output.encodeStringElement(descriptor, 10, value.contextEndpoint);
        }
        // heartbeatSeconds defaults to 45: a value of 45 is skipped, while 30 or 0 is written as a
        // long.
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.heartbeatSeconds != 45L) {
            output.encodeLongElement(descriptor, 11, value.heartbeatSeconds);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(value.deviceId, "")) {
            output.encodeStringElement(descriptor, 12, value.deviceId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || !Intrinsics.areEqual(value.tokenExpiresAt, "")) {
            output.encodeStringElement(descriptor, 13, value.tokenExpiresAt);
        }
        // activeWorldId defaults to null and is written through the nullable string serializer, so
        // any non-null value is written.
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.activeWorldId != null) {
            output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, value.activeWorldId);
        }
        // Booleans default to false, so only true values are written.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.worldWhitelistSupported) {
            output.encodeBooleanElement(descriptor, 15, value.worldWhitelistSupported);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.worldWhitelistEnabled) {
            output.encodeBooleanElement(descriptor, 16, value.worldWhitelistEnabled);
        }
        // Kotlin's EmptyList equals any empty List, so an empty list of any kind counts as the
        // default and is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 17)
            || !Intrinsics.areEqual(value.worldWhitelistIds, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(
                descriptor,
                17,
                StoredSession.$childSerializers[17],
                value.worldWhitelistIds
            );
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || !Intrinsics.areEqual(value.lastEventId, "")) {
            output.encodeStringElement(descriptor, 18, value.lastEventId);
        }
        // lastSequence is skipped only at 0; 1 or a negative value is written.
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.lastSequence != 0L) {
            output.encodeLongElement(descriptor, 19, value.lastSequence);
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || !Intrinsics.areEqual(value.encryptedToken, "")) {
            output.encodeStringElement(descriptor, 20, value.encryptedToken);
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || !Intrinsics.areEqual(value.pendingAuthorizationState, "")) {
            output.encodeStringElement(descriptor, 21, value.pendingAuthorizationState);
        }
        if (output.shouldEncodeElementDefault(descriptor, 22)
            || !Intrinsics.areEqual(value.encryptedAuthorizationVerifier, "")) {
            output.encodeStringElement(descriptor, 22, value.encryptedAuthorizationVerifier);
        }
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.notificationEnabled) {
            output.encodeBooleanElement(descriptor, 23, value.notificationEnabled);
        }
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.hideSensitiveContent) {
            output.encodeBooleanElement(descriptor, 24, value.hideSensitiveContent);
        }
        if (output.shouldEncodeElementDefault(descriptor, 25) || value.hideSettingsButton) {
            output.encodeBooleanElement(descriptor, 25, value.hideSettingsButton);
        }
        // connectionState defaults to DISABLED; any other constant is written through the
        // StoredSession child serializer at index 26.
        if (output.shouldEncodeElementDefault(descriptor, 26) || value.connectionState != ConnectionState.DISABLED) {
            output.encodeSerializableElement(
                descriptor,
                26,
                StoredSession.$childSerializers[26],
                value.connectionState
            );
        }
        if (output.shouldEncodeElementDefault(descriptor, 27)
            || !Intrinsics.areEqual(value.recentEventIds, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(
                descriptor,
                27,
                StoredSession.$childSerializers[27],
                value.recentEventIds
            );
        }
        if (output.shouldEncodeElementDefault(descriptor, 28)
            || !Intrinsics.areEqual(value.recentDedupeKeys, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(
                descriptor,
                28,
                StoredSession.$childSerializers[28],
                value.recentDedupeKeys
            );
        }
        // Closes the structure opened above; formats rely on this to finish the object, for
        // example by writing the closing brace in JSON.
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Reads elements in whatever order the decoder reports them, until it signals the end.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The same child serializers that encoding uses for elements 17 and 26 to 28.
        KSerializer[] serializers = StoredSession.$childSerializers;
        // When an element is absent, its reference local stays null and its primitive local stays
        // 0 or false; only the bit mask shows whether a value was actually read.
        String instanceId = null;
        String baseUrl = null;
        String apiBase = null;
        String authorizationEndpoint = null;
        String automaticAuthorizationEndpoint = null;
        String manualAuthorizationEndpoint = null;
        String tokenEndpoint = null;
        String streamEndpoint = null;
        String ackEndpoint = null;
        String deviceEndpoint = null;
        String contextEndpoint = null;
        String deviceId = null;
        String tokenExpiresAt = null;
        String activeWorldId = null;
        List<String> worldWhitelistIds = null;
        String lastEventId = null;
        String encryptedToken = null;
        String pendingAuthorizationState = null;
        String encryptedAuthorizationVerifier = null;
        ConnectionState connectionState = null;
        List<String> recentEventIds = null;
        List<String> recentDedupeKeys = null;
        long heartbeatSeconds = 0L;
        long lastSequence = 0L;
        // Bit mask of the elements read from the input.
        int seen = 0;
        boolean worldWhitelistSupported = false;
        boolean worldWhitelistEnabled = false;
        boolean notificationEnabled = false;
        boolean hideSensitiveContent = false;
        boolean hideSettingsButton = false;
        // Cleared only by the end marker; every other path either reads an element or throws.
        boolean shouldContinue = true;
        while (shouldContinue) {
            // Yields the index of the next element present in the input, or -1 once the structure
            // is exhausted.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // End marker from decodeElementIndex; leaving the loop here lets endStructure run.
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    // A repeated index overwrites the earlier value and sets the same bit again.
                    instanceId = input.decodeStringElement(descriptor, 0);
                    // Element i sets bit 1 << i: reading only baseUrl and lastSequence leaves seen
                    // = 2 | 524288 = 524290, and the highest bit, 268435456 for element 28, still
                    // fits in an int.
                    seen |= 1;
                    break;
                case 1:
                    baseUrl = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    apiBase = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    authorizationEndpoint = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    automaticAuthorizationEndpoint = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    manualAuthorizationEndpoint = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    tokenEndpoint = input.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    streamEndpoint = input.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    ackEndpoint = input.decodeStringElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    deviceEndpoint = input.decodeStringElement(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    contextEndpoint = input.decodeStringElement(descriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    heartbeatSeconds = input.decodeLongElement(descriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    deviceId = input.decodeStringElement(descriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    tokenExpiresAt = input.decodeStringElement(descriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    // The current value, null at first, is passed as the previous value, which a
                    // format may use when an element appears more than once.
                    activeWorldId = (String) input.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        StringSerializer.INSTANCE,
                        activeWorldId
                    );
                    seen |= 16384;
                    break;
                case 15:
                    worldWhitelistSupported = input.decodeBooleanElement(descriptor, 15);
                    seen |= 32768;
                    break;
                case 16:
                    worldWhitelistEnabled = input.decodeBooleanElement(descriptor, 16);
                    seen |= 65536;
                    break;
                case 17:
                    // The cast is unchecked, so the list holds whatever the StoredSession child
                    // serializer at index 17 builds.
                    worldWhitelistIds = (List<String>) input.decodeSerializableElement(
                        descriptor,
                        17,
                        serializers[17],
                        worldWhitelistIds
                    );
                    seen |= 131072;
                    break;
                case 18:
                    lastEventId = input.decodeStringElement(descriptor, 18);
                    seen |= 262144;
                    break;
                case 19:
                    lastSequence = input.decodeLongElement(descriptor, 19);
                    seen |= 524288;
                    break;
                case 20:
                    encryptedToken = input.decodeStringElement(descriptor, 20);
                    seen |= 1048576;
                    break;
                case 21:
                    pendingAuthorizationState = input.decodeStringElement(descriptor, 21);
                    seen |= 2097152;
                    break;
                case 22:
                    encryptedAuthorizationVerifier = input.decodeStringElement(descriptor, 22);
                    seen |= 4194304;
                    break;
                case 23:
                    notificationEnabled = input.decodeBooleanElement(descriptor, 23);
                    seen |= 8388608;
                    break;
                case 24:
                    hideSensitiveContent = input.decodeBooleanElement(descriptor, 24);
                    seen |= 16777216;
                    break;
                case 25:
                    hideSettingsButton = input.decodeBooleanElement(descriptor, 25);
                    seen |= 33554432;
                    break;
                case 26:
                    connectionState = (ConnectionState) input.decodeSerializableElement(
                        descriptor,
                        26,
                        serializers[26],
                        connectionState
                    );
                    seen |= 67108864;
                    break;
                case 27:
                    recentEventIds = (List<String>) input.decodeSerializableElement(
                        descriptor,
                        27,
                        serializers[27],
                        recentEventIds
                    );
                    seen |= 134217728;
                    break;
                case 28:
                    recentDedupeKeys = (List<String>) input.decodeSerializableElement(
                        descriptor,
                        28,
                        serializers[28],
                        recentDedupeKeys
                    );
                    // Bit 28 is the last one this type uses, so bits 29 to 31 of the mask stay
                    // clear.
                    seen |= 268435456;
                    break;
                // Any index outside 0 to 28 that is not the end marker aborts decoding with
                // UnknownFieldException carrying that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Called only after the end marker, so the decoder can finish consuming the structure.
        input.endStructure(descriptor);
        // The mask comes first so the constructor can tell elements that were read from absent
        // ones; the other arguments follow descriptor order.
        return new StoredSession(
            seen,
            instanceId,
            baseUrl,
            apiBase,
            authorizationEndpoint,
            automaticAuthorizationEndpoint,
            manualAuthorizationEndpoint,
            tokenEndpoint,
            streamEndpoint,
            ackEndpoint,
            deviceEndpoint,
            contextEndpoint,
            heartbeatSeconds,
            deviceId,
            tokenExpiresAt,
            activeWorldId,
            worldWhitelistSupported,
            worldWhitelistEnabled,
            worldWhitelistIds,
            lastEventId,
            lastSequence,
            encryptedToken,
            pendingAuthorizationState,
            encryptedAuthorizationVerifier,
            notificationEnabled,
            hideSensitiveContent,
            hideSettingsButton,
            connectionState,
            recentEventIds,
            recentDedupeKeys
        );
    }
}
