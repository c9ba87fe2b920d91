/*
 * Returns the shared DeviceNotificationSettingsSerializer singleton for this type.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class DeviceNotificationSettingsCompanion {
    public final KSerializer serializer() {
        return DeviceNotificationSettingsSerializer.INSTANCE;
    }
}
