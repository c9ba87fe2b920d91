/*
 * Holds the device id and optional active world id of a context request, with value equality,
 * hashing and text form over both fields. The three-argument constructor is the one the serializer
 * calls after decoding, and it refuses input missing either field. The two-argument constructor is
 * for building requests in code and rejects a null deviceId.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ContextRequest {
    public static final ContextRequestCompanion Companion = new ContextRequestCompanion();
    public final String activeWorldId;
    public final String deviceId;

    // seenFields holds one bit per field present in the decoded input; both are required
    public ContextRequest(final String deviceId, final int seenFields, final String activeWorldId) {
        super();
        // Mask 0x3 covers bits 0 and 1. seenFields 0x1 (only device_id read) gives 0x1 != 0x3, so
        // a missing-field exception naming the descriptor is thrown, even though activeWorldId
        // itself may hold null.
        if (0x3 != (seenFields & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0x3, ContextRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.activeWorldId = activeWorldId;
    }

    public ContextRequest(final String deviceId, final String activeWorldId) {
        super();
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceId = deviceId;
        this.activeWorldId = activeWorldId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContextRequest)) {
            return false;
        }
        final ContextRequest contextRequest = (ContextRequest)o;
        if (!Intrinsics.areEqual(this.deviceId, contextRequest.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeWorldId, contextRequest.activeWorldId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int deviceHash = this.deviceId.hashCode();
        final String activeWorldId = this.activeWorldId;
        int worldHash = 0;
        // A null activeWorldId hashes as 0, so a request ("d", null) hashes to "d".hashCode() *
        // 31.
        if (activeWorldId == null) {
            worldHash = 0;
        }
        else {
            worldHash = activeWorldId.hashCode();
        }
        return deviceHash * 31 + worldHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ContextRequest(deviceId=");
        sb.append(this.deviceId);
        sb.append(", activeWorldId=");
        sb.append(this.activeWorldId);
        sb.append(")");
        return sb.toString();
    }
}
