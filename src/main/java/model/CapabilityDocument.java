/*
 * Bundles a schema version string with instance and app-notification capability objects into one
 * immutable value, compared, hashed and printed field by field. CapabilityDocumentSerializer
 * produces decoded documents through the seen-mask constructor, which needs all three fields. Code
 * that builds a document directly uses the two-argument constructor, which fixes the version to
 * "1.0".
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CapabilityDocument {
    public static final CapabilityDocumentCompanion Companion = new CapabilityDocumentCompanion();
    public final String schemaVersion;
    public final InstanceCapability instance;
    public final AppNotificationCapability appNotification;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityDocument)) {
            return false;
        }
        CapabilityDocument capabilityDocument = (CapabilityDocument) obj;
        if (!Intrinsics.areEqual(this.schemaVersion, capabilityDocument.schemaVersion) || !Intrinsics.areEqual(this.instance, capabilityDocument.instance) || !Intrinsics.areEqual(this.appNotification, capabilityDocument.appNotification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (schemaVersion*31 + instance)*31 + appNotification; with component hashes 1, 2
        // and 3 that is (31+2)*31+3 = 1026.
        return this.appNotification.hashCode() + ((this.instance.hashCode() + (this.schemaVersion.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        String schemaVersion = this.schemaVersion;
        InstanceCapability instanceCapability = this.instance;
        AppNotificationCapability appNotificationCapability = this.appNotification;
        StringBuilder sb = new StringBuilder("CapabilityDocument(schemaVersion=");
        sb.append(schemaVersion);
        sb.append(", instance=");
        sb.append(instanceCapability);
        sb.append(", appNotification=");
        sb.append(appNotificationCapability);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit in seen marks a field read from the input; all three fields are required.
    public CapabilityDocument(int seen, String schemaVersion, InstanceCapability instanceCapability, AppNotificationCapability appNotificationCapability) {
        // Mask 7 covers bits 1, 2 and 4, so seen of 5 (instance missing) gives 5, which is not 7,
        // and construction fails.
        if (7 != (seen & 7)) {
            // reports the missing required fields and does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CapabilityDocumentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.instance = instanceCapability;
        this.appNotification = appNotificationCapability;
    }

    /**
     * Builds a document for sending; the version is not a parameter, so every document made here
     * reports "1.0".
     */
    public CapabilityDocument(InstanceCapability instanceCapability, AppNotificationCapability appNotificationCapability) {
        this.schemaVersion = "1.0";
        this.instance = instanceCapability;
        this.appNotification = appNotificationCapability;
    }
}
