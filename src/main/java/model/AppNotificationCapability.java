/*
 * Holds the notification capability settings as an immutable value that kotlinx.serialization
 * reads and writes through AppNotificationCapabilitySerializer. The serializer decodes each
 * element, records which ones it saw in a bit mask, and passes that mask to the first constructor.
 * That constructor rejects input missing a required element and fills absent optional elements
 * with defaults. The serializer's write path compares against those same defaults to decide what
 * it may leave out. The second constructor builds a fixed set of endpoint paths under one base
 * path around a caller-supplied feature set; equals, hashCode and toString cover all thirteen
 * fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import helpers.ObjectHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;

// AppNotificationCapability data class
public final class AppNotificationCapability {
    /**
     * Static entry point through which callers obtain the serializer singleton without naming the
     * serializer class.
     */
    public static final AppNotificationCapabilityCompanion Companion = new AppNotificationCapabilityCompanion();

    public final boolean enabled;
    public final String apiVersion;
    public final String apiBase;
    public final String authorizationEndpoint;
    public final String automaticAuthorizationEndpoint;
    public final String manualAuthorizationEndpoint;
    public final String tokenEndpoint;
    public final String streamEndpoint;
    public final String ackEndpoint;
    public final String deviceEndpoint;
    public final String contextEndpoint;
    public final long heartbeatSeconds;
    public final NotificationFeatures features;

    /**
     * Used by the deserializer. In mask, bit i is set when descriptor element i was read, so bit 0
     * is enabled, bit 2 is api_base and bit 12 is features. Arguments whose bit is clear carry the
     * decoder's placeholder values (null or 0) and are either rejected or replaced with defaults
     * below.
     */
    public AppNotificationCapability(final int mask, final boolean enabled, final String apiVersion, final String apiBase, final String authorizationEndpoint, final String automaticAuthorizationEndpoint, final String manualAuthorizationEndpoint, final String tokenEndpoint, final String streamEndpoint, final String ackEndpoint, final String deviceEndpoint, final String contextEndpoint, final long heartbeatSeconds, final NotificationFeatures features) {
        // every required field must have been present in the input
        if ((0x7CD & mask) != 0x7CD) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1997, AppNotificationCapabilitySerializer.INSTANCE.getDescriptor());
            // Not reached when throwMissingFieldException throws; the throw keeps the compiler from assuming the
            // fields are assigned.
            throw null;
        }
        this.enabled = enabled;
        // Each optional element falls back to the same default that serialize compares against
        // when it decides whether to omit the element. Keeping these values in step keeps a write
        // and read round trip lossless.
        if ((mask & 0x2) == 0x0) {
            this.apiVersion = "1";
        }
        else {
            this.apiVersion = apiVersion;
        }
        this.apiBase = apiBase;
        this.authorizationEndpoint = authorizationEndpoint;
        // An absent endpoint becomes an empty string rather than null, so these two fields are
        // never null after decoding.
        if ((mask & 0x10) == 0x0) {
            this.automaticAuthorizationEndpoint = "";
        }
        else {
            this.automaticAuthorizationEndpoint = automaticAuthorizationEndpoint;
        }
        if ((mask & 0x20) == 0x0) {
            this.manualAuthorizationEndpoint = "";
        }
        else {
            this.manualAuthorizationEndpoint = manualAuthorizationEndpoint;
        }
        this.tokenEndpoint = tokenEndpoint;
        this.streamEndpoint = streamEndpoint;
        this.ackEndpoint = ackEndpoint;
        this.deviceEndpoint = deviceEndpoint;
        this.contextEndpoint = contextEndpoint;
        // When heartbeat_seconds is absent, bit 11 (0x800) is clear and the heartbeat is 45
        // seconds.
        if ((mask & 0x800) == 0x0) {
            this.heartbeatSeconds = 45L;
        }
        else {
            this.heartbeatSeconds = heartbeatSeconds;
        }
        if ((mask & 0x1000) == 0x0) {
            // This must stay equal to the NotificationFeatures value that the serializer's
            // omission check builds. Otherwise an omitted default would decode to a different
            // value.
            this.features = new NotificationFeatures(127, false);
        }
        else {
            this.features = features;
        }
    }

    /**
     * Direct constructor. Every endpoint sits under the same versioned base path. The manual
     * authorization endpoint is left empty, which matches its default, so the serializer omits it
     * unless defaults are forced.
     */
    public AppNotificationCapability(final NotificationFeatures notificationFeatures) {
        this.enabled = true;
        this.apiVersion = "1";
        this.apiBase = "/api/app-notify/v1";
        this.authorizationEndpoint = "/api/app-notify/v1/authorize";
        this.automaticAuthorizationEndpoint = "/api/app-notify/v1/authorize/automatic";
        this.manualAuthorizationEndpoint = "";
        this.tokenEndpoint = "/api/app-notify/v1/token";
        this.streamEndpoint = "/api/app-notify/v1/stream";
        this.ackEndpoint = "/api/app-notify/v1/acks";
        this.deviceEndpoint = "/api/app-notify/v1/device";
        this.contextEndpoint = "/api/app-notify/v1/device/context";
        this.heartbeatSeconds = 45L;
        this.features = notificationFeatures;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppNotificationCapability)) {
            return false;
        }
        final AppNotificationCapability appNotificationCapability = (AppNotificationCapability)o;
        // Intrinsics.areEqual is a null-tolerant equals, so each reference field is compared by
        // value and each primitive field with ==.
        return this.enabled == appNotificationCapability.enabled && Intrinsics.areEqual(this.apiVersion, appNotificationCapability.apiVersion) && Intrinsics.areEqual(this.apiBase, appNotificationCapability.apiBase) && Intrinsics.areEqual(this.authorizationEndpoint, appNotificationCapability.authorizationEndpoint) && Intrinsics.areEqual(this.automaticAuthorizationEndpoint, appNotificationCapability.automaticAuthorizationEndpoint) && Intrinsics.areEqual(this.manualAuthorizationEndpoint, appNotificationCapability.manualAuthorizationEndpoint) && Intrinsics.areEqual(this.tokenEndpoint, appNotificationCapability.tokenEndpoint) && Intrinsics.areEqual(this.streamEndpoint, appNotificationCapability.streamEndpoint) && Intrinsics.areEqual(this.ackEndpoint, appNotificationCapability.ackEndpoint) && Intrinsics.areEqual(this.deviceEndpoint, appNotificationCapability.deviceEndpoint) && Intrinsics.areEqual(this.contextEndpoint, appNotificationCapability.contextEndpoint) && this.heartbeatSeconds == appNotificationCapability.heartbeatSeconds && Intrinsics.areEqual(this.features, appNotificationCapability.features);
    }

    @Override
    public int hashCode() {
        // Folds the fields into a running hash with multiplier 31, in the same order that equals
        // compares them. Features is added last without a further multiply.
        final int result = ObjectHelpers.addLongHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(Boolean.hashCode(this.enabled) * 31, 31, this.apiVersion), 31, this.apiBase), 31, this.authorizationEndpoint), 31, this.automaticAuthorizationEndpoint), 31, this.manualAuthorizationEndpoint), 31, this.tokenEndpoint), 31, this.streamEndpoint), 31, this.ackEndpoint), 31, this.deviceEndpoint), 31, this.contextEndpoint), 31, this.heartbeatSeconds);
        return this.features.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AppNotificationCapability(enabled=" + this.enabled + ", apiVersion=" + this.apiVersion + ", apiBase=" + this.apiBase + ", authorizationEndpoint=" + this.authorizationEndpoint + ", automaticAuthorizationEndpoint=" + this.automaticAuthorizationEndpoint + ", manualAuthorizationEndpoint=" + this.manualAuthorizationEndpoint + ", tokenEndpoint=" + this.tokenEndpoint + ", streamEndpoint=" + this.streamEndpoint + ", ackEndpoint=" + this.ackEndpoint + ", deviceEndpoint=" + this.deviceEndpoint + ", contextEndpoint=" + this.contextEndpoint + ", heartbeatSeconds=" + this.heartbeatSeconds + ", features=" + this.features + ')';
    }
}
