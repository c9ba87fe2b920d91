/*
 * Returns the shared DeviceInfoResponseSerializer singleton for this type.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class DeviceInfoResponseCompanion {
    public final KSerializer serializer() {
        return DeviceInfoResponseSerializer.INSTANCE;
    }
}
