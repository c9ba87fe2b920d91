/*
 * Holds a device id and a list of notification acknowledgements as an immutable value, with
 * equality, hashing and printing done field by field. AckRequestSerializer uses the bitmask
 * constructor after decoding. The two-argument constructor builds a request in code before it is
 * encoded. Both fields are required, so decoding fails in the bitmask constructor when either one
 * is absent.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AckRequest {

    public final String deviceId;
    public final java.util.List acks;

    public static final AckRequestCompanion Companion = new AckRequestCompanion();

    // Element serializers by field index; only the list of acks needs one.
    public static final kotlinx.serialization.KSerializer[] childSerializers;

    // Used by the generated serializer; seen is the bitmask of the fields that were decoded.
    public AckRequest(int seen, String deviceId, java.util.List acks) {
        // Mask 3 covers bit 1 (deviceId) and bit 2 (acks). For example, seen = 1 gives 1 & 3 = 1,
        // which is not 3, so the missing acks field is reported.
        if (3 != (seen & 3)) {
            // Reports the missing required fields; never returns.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AckRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.acks = acks;
    }

    public AckRequest(String deviceId, java.util.List acks) {
        // Only deviceId is null-checked here; the list is stored as passed.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceId = deviceId;
        this.acks = acks;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AckRequest)) {
            return false;
        }
        AckRequest other = (AckRequest) o;
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(acks, other.acks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is deviceId's hash times 31 plus the list's hash. Equal requests compare both
        // fields, so they hash the same.
        int result = deviceId.hashCode() * 31;
        return acks.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AckRequest(deviceId=" + deviceId + ", acks=" + acks + ")";
    }

    static {
        // Slot 0 stays null because deviceId is written as a plain string element. Slot 1 wraps
        // NotificationAckSerializer in a list serializer, which the serializer then looks up by
        // index.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[2];
        serializers[0] = null;
        serializers[1] = new kotlinx.serialization.internal.ArrayListSerializer(NotificationAckSerializer.INSTANCE);
        childSerializers = serializers;
    }

}
