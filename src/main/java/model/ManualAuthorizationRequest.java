/*
 * Request body for a manual authorization: a code plus the DeviceDescriptor of the requesting
 * device, both required. The mask constructor, called by ManualAuthorizationRequestSerializer,
 * throws unless both elements were read. The two-argument constructor builds a request in code
 * without null checks.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ManualAuthorizationRequest {
    public static final ManualAuthorizationRequestCompanion Companion = new ManualAuthorizationRequestCompanion();
    public final String code;
    public final DeviceDescriptor device;

    public ManualAuthorizationRequest(int seen, String code, DeviceDescriptor deviceDescriptor) {
        // 3 combines bit 1 (code) and bit 2 (device). Example: seen = 1 throws because device is
        // missing.
        if (3 == (seen & 3)) {
            this.code = code;
            this.device = deviceDescriptor;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, ManualAuthorizationRequestSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public ManualAuthorizationRequest(String code, DeviceDescriptor deviceDescriptor) {
        this.code = code;
        this.device = deviceDescriptor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualAuthorizationRequest)) {
            return false;
        }
        ManualAuthorizationRequest manualAuthorizationRequest = (ManualAuthorizationRequest) obj;
        if (!Intrinsics.areEqual(this.code, manualAuthorizationRequest.code) || !Intrinsics.areEqual(this.device, manualAuthorizationRequest.device)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // code's hash times 31 plus the device's hash, which comes from DeviceDescriptor.hashCode
        // over all seven device fields.
        return this.device.hashCode() + (this.code.hashCode() * 31);
    }

    public String toString() {
        return "ManualAuthorizationRequest(code=" + this.code + ", device=" + this.device + ")";
    }
}
