/*
 * Wraps a single DeviceDescriptor as the body of an automatic authorization request and is
 * serialized by AutomaticAuthorizationRequestSerializer. The mask-taking constructor is the
 * deserializer's path: it requires that the device element was read. The one-argument constructor
 * is for direct creation. Equality and hashing delegate to the device.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

// AutomaticAuthorizationRequest data class
public final class AutomaticAuthorizationRequest {
    public static final AutomaticAuthorizationRequestCompanion Companion = new AutomaticAuthorizationRequestCompanion();

    public final DeviceDescriptor device;

    /**
     * mask bit 0 records whether the device element was decoded. This is the only element, and it
     * is required.
     */
    public AutomaticAuthorizationRequest(final int mask, final DeviceDescriptor device) {
        // For example, an empty input object leaves the mask at 0, and 0 & 0x1 is not 0x1, so
        // construction fails with a missing-field error.
        if ((mask & 0x1) != 0x1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, AutomaticAuthorizationRequestSerializer.INSTANCE.getDescriptor());
            // Not reached when throwMissingFieldException throws.
            throw null;
        }
        this.device = device;
    }

    public AutomaticAuthorizationRequest(final DeviceDescriptor device) {
        this.device = device;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AutomaticAuthorizationRequest)) {
            return false;
        }
        final AutomaticAuthorizationRequest automaticAuthorizationRequest = (AutomaticAuthorizationRequest)o;
        return Intrinsics.areEqual(this.device, automaticAuthorizationRequest.device);
    }

    @Override
    public int hashCode() {
        // The hash is the device's own hash, which is consistent with equals comparing only the
        // device.
        return this.device.hashCode();
    }

    @Override
    public String toString() {
        return "AutomaticAuthorizationRequest(device=" + this.device + ')';
    }
}
