/*
 * Pairs a required open path with a required fallback path as an immutable value, compared, hashed
 * and printed by both fields. NotificationNavigationSerializer creates instances through the
 * seen-mask constructor, which refuses input lacking either path.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NotificationNavigation {
    public static final NotificationNavigationCompanion Companion = new NotificationNavigationCompanion();
    public final String openPath;
    public final String fallbackPath;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationNavigation)) {
            return false;
        }
        NotificationNavigation notificationNavigation = (NotificationNavigation) obj;
        // Both paths must be equal for the objects to be equal.
        if (!Intrinsics.areEqual(this.openPath, notificationNavigation.openPath) || !Intrinsics.areEqual(this.fallbackPath, notificationNavigation.fallbackPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes openPath*31 + fallbackPath; openPath "a" (97) and fallbackPath "b" (98) give
        // 3105.
        return this.fallbackPath.hashCode() + (this.openPath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NotificationNavigation(openPath=" + this.openPath + ", fallbackPath=" + this.fallbackPath + ")";
    }

    // Each set bit in seen marks a field read from the input; both fields are required.
    public NotificationNavigation(String openPath, int seen, String fallbackPath) {
        // seen 2 (only fallbackPath read) gives 2 & 3 = 2, which is not 3, so construction fails.
        if (3 != (seen & 3)) {
            // reports the missing required fields and does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NotificationNavigationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.openPath = openPath;
        this.fallbackPath = fallbackPath;
    }
}
