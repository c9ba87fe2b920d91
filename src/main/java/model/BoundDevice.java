/*
 * Holds an immutable pair of device and installation identifier strings, compared, hashed and
 * printed by value. BoundDeviceSerializer builds instances from decoded input through the
 * seen-mask constructor, which rejects input missing either field, and Companion hands out that
 * serializer.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BoundDevice {
    public static final BoundDeviceCompanion Companion = new BoundDeviceCompanion();
    public final String deviceId;
    public final String installationId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundDevice)) {
            return false;
        }
        BoundDevice boundDevice = (BoundDevice) obj;
        if (!Intrinsics.areEqual(this.deviceId, boundDevice.deviceId) || !Intrinsics.areEqual(this.installationId, boundDevice.installationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes deviceId*31 + installationId; for example deviceId "a" (97) and installationId
        // "b" (98) give 97*31+98 = 3105.
        return this.installationId.hashCode() + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoundDevice(deviceId=" + this.deviceId + ", installationId=" + this.installationId + ")";
    }

    // Each set bit in seen marks a field read from the input; both fields are required.
    public BoundDevice(String deviceId, int seen, String installationId) {
        // Mask 3 covers bits 1 and 2, so seen of 1 (only deviceId read) gives 1, which is not 3,
        // and construction fails.
        if (3 != (seen & 3)) {
            // reports the missing required fields and does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BoundDeviceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.installationId = installationId;
    }
}
