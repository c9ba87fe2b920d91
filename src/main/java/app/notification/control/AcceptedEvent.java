/*
 * Wraps an accepted NotificationEvent as one ProcessResult outcome, with equality, hashing and
 * text form all taken from the single event field.
 */
package app.notification.control;

import model.NotificationEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptedEvent implements ProcessResult {
    public final NotificationEvent event;

    public AcceptedEvent(NotificationEvent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptedEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.event, ((AcceptedEvent) obj).event);
    }

    @Override
    public final int hashCode() {
        // Uses the event's own hash, so two results holding equal events hash alike, matching
        // equals; a null event would throw here.
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Accepted(event=");
        sb.append(this.event);
        sb.append(')');
        return sb.toString();
    }
}
