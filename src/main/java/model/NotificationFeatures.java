/*
 * Records seven on/off notification feature flags as an immutable value compared field by field.
 * The seen-mask constructor fills each flag from its argument only when that flag's bit is set.
 * Otherwise it uses a fixed default: true for the first four flags and false for the last three.
 * The two-argument constructor produces those same defaults, except that automaticAuthorization
 * can be supplied. hashCode chains the flags through ObjectHelpers with a multiplier of 31.
 */
package model;

import helpers.ObjectHelpers;

public final class NotificationFeatures {
    public static final NotificationFeaturesCompanion Companion = new NotificationFeaturesCompanion();
    public final boolean sse;
    public final boolean eventReplay;
    public final boolean openedAck;
    public final boolean worldScoped;
    public final boolean worldWhitelist;
    public final boolean automaticAuthorization;
    public final boolean manualAuthorization;

    // Each set bit in seen marks a field that was read; unset fields take their defaults.
    public NotificationFeatures(int seen, boolean sse, boolean eventReplay, boolean openedAck, boolean worldScoped, boolean worldWhitelist, boolean automaticAuthorization, boolean manualAuthorization) {
        // Bit values follow declaration order: 1 sse, 2 eventReplay, 4 openedAck, 8 worldScoped,
        // 0x10 worldWhitelist, 0x20 automaticAuthorization, 0x40 manualAuthorization. For example,
        // seen 0x05 keeps the sse and openedAck arguments and defaults the other five flags.
        if ((seen & 1) == 0) {
            this.sse = true;
        } else {
            this.sse = sse;
        }
        if ((seen & 2) == 0) {
            this.eventReplay = true;
        } else {
            this.eventReplay = eventReplay;
        }
        if ((seen & 4) == 0) {
            this.openedAck = true;
        } else {
            this.openedAck = openedAck;
        }
        if ((seen & 8) == 0) {
            this.worldScoped = true;
        } else {
            this.worldScoped = worldScoped;
        }
        if ((seen & 0x10) == 0) {
            this.worldWhitelist = false;
        } else {
            this.worldWhitelist = worldWhitelist;
        }
        if ((seen & 0x20) == 0) {
            this.automaticAuthorization = false;
        } else {
            this.automaticAuthorization = automaticAuthorization;
        }
        if ((seen & 0x40) == 0) {
            this.manualAuthorization = false;
        } else {
            this.manualAuthorization = manualAuthorization;
        }
    }

    // A set 0x20 bit in defaultMask means automaticAuthorization falls back to its default.
    public NotificationFeatures(int defaultMask, boolean automaticAuthorization) {
        // defaultMask 0x20 forces false whatever is passed; defaultMask 0 keeps the argument, so
        // (0, true) enables automatic authorization.
        boolean resolved = (defaultMask & 0x20) != 0 ? false : automaticAuthorization;
        // The remaining flags get the same defaults the seen-mask constructor uses for unread
        // fields.
        this.sse = true;
        this.eventReplay = true;
        this.openedAck = true;
        this.worldScoped = true;
        this.worldWhitelist = false;
        this.automaticAuthorization = resolved;
        this.manualAuthorization = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationFeatures)) {
            return false;
        }
        NotificationFeatures notificationFeatures = (NotificationFeatures) obj;
        // All seven flags must match; any single difference returns false.
        if (this.sse != notificationFeatures.sse || this.eventReplay != notificationFeatures.eventReplay || this.openedAck != notificationFeatures.openedAck || this.worldScoped != notificationFeatures.worldScoped || this.worldWhitelist != notificationFeatures.worldWhitelist || this.automaticAuthorization != notificationFeatures.automaticAuthorization || this.manualAuthorization != notificationFeatures.manualAuthorization) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of sse times 31, then passes each later flag in declaration order,
        // with 31, to ObjectHelpers.addBooleanHash. The hash of manualAuthorization is added last,
        // with no further multiplier.
        int combined = ObjectHelpers.addBooleanHash(ObjectHelpers.addBooleanHash(ObjectHelpers.addBooleanHash(ObjectHelpers.addBooleanHash(ObjectHelpers.addBooleanHash(Boolean.hashCode(this.sse) * 31, 31, this.eventReplay), 31, this.openedAck), 31, this.worldScoped), 31, this.worldWhitelist), 31, this.automaticAuthorization);
        return Boolean.hashCode(this.manualAuthorization) + combined;
    }

    @Override
    public final String toString() {
        boolean sse = this.sse;
        boolean eventReplay = this.eventReplay;
        boolean openedAck = this.openedAck;
        boolean worldScoped = this.worldScoped;
        boolean worldWhitelist = this.worldWhitelist;
        boolean automaticAuthorization = this.automaticAuthorization;
        boolean manualAuthorization = this.manualAuthorization;
        StringBuilder sb = new StringBuilder("NotificationFeatures(sse=");
        sb.append(sse);
        sb.append(", eventReplay=");
        sb.append(eventReplay);
        sb.append(", openedAck=");
        sb.append(openedAck);
        sb.append(", worldScoped=");
        sb.append(worldScoped);
        sb.append(", worldWhitelist=");
        sb.append(worldWhitelist);
        sb.append(", automaticAuthorization=");
        sb.append(automaticAuthorization);
        sb.append(", manualAuthorization=");
        sb.append(manualAuthorization);
        sb.append(")");
        return sb.toString();
    }
}
