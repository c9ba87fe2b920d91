/*
 * Represents an event that processing chose not to handle, carrying only the reason text;
 * equality, hash and text form all come from that reason.
 */
package app.notification.control;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoredEvent implements ProcessResult {
    public final String reason;

    public IgnoredEvent(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IgnoredEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((IgnoredEvent) obj).reason);
    }

    @Override
    public final int hashCode() {
        // Hashes reason directly, so equal reasons give equal hashes, matching equals.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ignored(reason=");
        sb.append(this.reason);
        sb.append(')');
        return sb.toString();
    }
}
