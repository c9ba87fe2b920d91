/*
 * Describes an instance by id, display name and base URL, all three required. The mask
 * constructor, used by InstanceCapabilitySerializer, throws unless all three elements were read.
 * The plain constructor builds one directly. equals, hashCode and toString use the three fields in
 * the same order.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import helpers.ObjectHelpers;

public final class InstanceCapability {
    public static final InstanceCapabilityCompanion Companion = new InstanceCapabilityCompanion();
    public final String baseUrl;
    public final String instanceId;
    public final String name;

    /**
     * instanceId comes before seen in the parameter list. 7 combines the bits 1, 2 and 4 for
     * instance_id, name and base_url. Example: seen = 5 lacks the name bit and throws.
     */
    public InstanceCapability(String instanceId, int seen, String name, String baseUrl) {
        if (7 == (seen & 7)) {
            this.instanceId = instanceId;
            this.name = name;
            this.baseUrl = baseUrl;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 7, InstanceCapabilitySerializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Only name is null-checked. instanceId and baseUrl are stored as given.
     */
    public InstanceCapability(String instanceId, String name, String baseUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.instanceId = instanceId;
        this.name = name;
        this.baseUrl = baseUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstanceCapability)) {
            return false;
        }
        InstanceCapability instanceCapability = (InstanceCapability) obj;
        if (!Intrinsics.areEqual(this.instanceId, instanceCapability.instanceId) || !Intrinsics.areEqual(this.name, instanceCapability.name) || !Intrinsics.areEqual(this.baseUrl, instanceCapability.baseUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // instanceId's hash times 31, then name folded in through ObjectHelpers with multiplier
        // 31, then baseUrl's hash added. This is the same field order equals uses.
        int hash = ObjectHelpers.addStringHash(this.instanceId.hashCode() * 31, 31, this.name);
        return this.baseUrl.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("InstanceCapability(instanceId=");
        sb.append(this.instanceId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", baseUrl=");
        return ObjectHelpers.appendAndBuild(sb, this.baseUrl, ")");
    }
}
