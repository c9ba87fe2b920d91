/*
 * Holds the notification settings carried by a device-info response; the settings may be absent.
 * The serializer builds it with a presence mask, and a missing element leaves the settings null.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoResponse {
    public static final DeviceInfoResponseCompanion Companion = new DeviceInfoResponseCompanion();
    public final DeviceNotificationSettings notificationSettings;

    /**
     * Bit 1 of seen marks notification_settings as decoded. Without it the field is null, the same
     * result as an explicit null in the input.
     */
    public DeviceInfoResponse(int seen, DeviceNotificationSettings deviceNotificationSettings) {
        if ((seen & 1) == 0) {
            this.notificationSettings = null;
        } else {
            this.notificationSettings = deviceNotificationSettings;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.notificationSettings, ((DeviceInfoResponse) obj).notificationSettings);
    }

    public int hashCode() {
        DeviceNotificationSettings deviceNotificationSettings = this.notificationSettings;
        // Null settings hash to 0, which agrees with equals treating two nulls as equal.
        if (deviceNotificationSettings == null) {
            return 0;
        }
        return deviceNotificationSettings.hashCode();
    }

    public String toString() {
        return "DeviceInfoResponse(notificationSettings=" + this.notificationSettings + ")";
    }
}
