/*
 * Notification settings for a device: an enabled flag and a list of string ids. Both are optional
 * on the wire, defaulting to false and an empty list. The mask constructor fills in these defaults
 * for any element the serializer did not see. The static childSerializers array is shared with
 * DeviceNotificationSettingsSerializer, which takes slot 1 from it for the list.
 */
package model;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceNotificationSettings {
    public static final DeviceNotificationSettingsCompanion Companion = new DeviceNotificationSettingsCompanion();
    /**
     * Slot 0 is null because the boolean is read with a primitive decode call, not a serializer
     * object. Slot 1 reads and writes a list of strings.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final boolean worldWhitelistEnabled;
    public final List worldWhitelistIds;

    public DeviceNotificationSettings(int seen, boolean worldWhitelistEnabled, List worldWhitelistIds) {
        // Example: seen = 2 gives enabled false and keeps the decoded list. seen = 0 gives false
        // and EmptyList.INSTANCE.
        this.worldWhitelistEnabled = (seen & 1) == 0 ? false : worldWhitelistEnabled;
        if ((seen & 2) == 0) {
            this.worldWhitelistIds = EmptyList.INSTANCE;
        } else {
            this.worldWhitelistIds = worldWhitelistIds;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceNotificationSettings)) {
            return false;
        }
        DeviceNotificationSettings deviceNotificationSettings = (DeviceNotificationSettings) obj;
        if (this.worldWhitelistEnabled != deviceNotificationSettings.worldWhitelistEnabled || !Intrinsics.areEqual(this.worldWhitelistIds, deviceNotificationSettings.worldWhitelistIds)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = Boolean.hashCode(this.worldWhitelistEnabled) * 31;
        // Boolean hash times 31 plus the list hash. Because List hashing depends only on contents,
        // lists of different implementations with the same ids hash alike.
        return this.worldWhitelistIds.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceNotificationSettings(worldWhitelistEnabled=");
        sb.append(this.worldWhitelistEnabled);
        sb.append(", worldWhitelistIds=");
        sb.append(this.worldWhitelistIds);
        sb.append(')');
        return sb.toString();
    }
}
