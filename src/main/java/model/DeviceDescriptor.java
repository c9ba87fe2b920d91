/*
 * Immutable description of a client device and its app install, carried inside
 * ManualAuthorizationRequest. One constructor is called by the serializer. It checks a bit mask of
 * which elements were read and sets platform to "android" when that element was absent. The other
 * constructor builds a descriptor in code. It fixes appVersion to "1.0.0", appBuild to 1 and
 * platform to "android". equals, hashCode and toString cover all seven fields in the same order.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import helpers.ObjectHelpers;

public final class DeviceDescriptor {
    public static final DeviceDescriptorCompanion Companion = new DeviceDescriptorCompanion();
    public final int appBuild;
    public final String appVersion;
    public final String installationId;
    public final String locale;
    public final String name;
    public final String osVersion;
    public final String platform;

    /**
     * seen has one bit per decoded element, and the bit worth 4 marks platform. 123 is binary
     * 1111011, so only that bit may be clear. Example: seen = 123 passes and platform becomes
     * "android". seen = 127 keeps the decoded platform. seen = 121 has the bit worth 2 clear, so
     * it throws.
     */
    public DeviceDescriptor(int seen, String installationId, String name, String platform, String appVersion, int appBuild, String osVersion, String locale) {
        // every field except platform must have been read
        if (123 != (seen & 0x7b)) {
            // throwMissingFieldException throws, reporting the absent elements by their names in
            // the descriptor, so no field is assigned from incomplete input.
            PluginExceptionsKt.throwMissingFieldException(seen, 123, DeviceDescriptorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.installationId = installationId;
        this.name = name;
        // A clear bit 4 means platform was not in the input, and the parameter value is ignored in
        // that case.
        if ((seen & 4) == 0) {
            this.platform = "android";
        } else {
            this.platform = platform;
        }
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.osVersion = osVersion;
        this.locale = locale;
    }

    /**
     * Only installationId and name are null-checked here. The app version, build and platform are
     * fixed values rather than parameters.
     */
    public DeviceDescriptor(String installationId, String name, String osVersion, String locale) {
        Intrinsics.checkNotNullParameter(installationId, "installationId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.installationId = installationId;
        this.name = name;
        this.appVersion = "1.0.0";
        this.appBuild = 1;
        this.osVersion = osVersion;
        this.platform = "android";
        this.locale = locale;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDescriptor)) {
            return false;
        }
        DeviceDescriptor deviceDescriptor = (DeviceDescriptor) obj;
        // All seven fields must match. appBuild is compared as an int, and the string fields go
        // through the null-tolerant Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.installationId, deviceDescriptor.installationId) || !Intrinsics.areEqual(this.name, deviceDescriptor.name) || !Intrinsics.areEqual(this.platform, deviceDescriptor.platform) || !Intrinsics.areEqual(this.appVersion, deviceDescriptor.appVersion) || this.appBuild != deviceDescriptor.appBuild || !Intrinsics.areEqual(this.osVersion, deviceDescriptor.osVersion) || !Intrinsics.areEqual(this.locale, deviceDescriptor.locale)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from installationId's hash times 31 and folds in the remaining fields through
        // ObjectHelpers with multiplier 31, in the same order that equals compares them.
        int hash = ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(this.installationId.hashCode() * 31, 31, this.name), 31, this.platform), 31, this.appVersion);
        int hash2 = ObjectHelpers.addStringHash(ObjectHelpers.addIntHash(hash, 31, this.appBuild), 31, this.osVersion);
        return this.locale.hashCode() + hash2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeviceDescriptor(installationId=");
        sb.append(this.installationId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", appBuild=");
        sb.append(this.appBuild);
        sb.append(", osVersion=");
        sb.append(this.osVersion);
        sb.append(", locale=");
        return ObjectHelpers.appendAndBuild(sb, this.locale, ")");
    }
}
