/*
 * Holds the result for an event that should be shown to the user: the event plus the title and
 * body to display. Equality compares all three fields, and the hash folds in event, title and body
 * in that order using the multiplier 31.
 */
package app.notification.control;

import model.NotificationEvent;

import kotlin.jvm.internal.Intrinsics;

import helpers.ObjectHelpers;

public final class DisplayNotification implements ProcessResult {
    public final String body;
    public final NotificationEvent event;
    public final String title;

    public DisplayNotification(NotificationEvent event, String title, String body) {
        this.event = event;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayNotification)) {
            return false;
        }
        DisplayNotification displayNotification = (DisplayNotification) obj;
        return Intrinsics.areEqual(this.event, displayNotification.event)
                && Intrinsics.areEqual(this.title, displayNotification.title)
                && Intrinsics.areEqual(this.body, displayNotification.body);
    }

    @Override
    public final int hashCode() {
        // Multiplies event's hash by 31, has ObjectHelpers.addStringHash fold in title, then adds
        // body's hash, so equal field values give equal hashes as equals requires.
        return this.body.hashCode() + ObjectHelpers.addStringHash(this.event.hashCode() * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Display(event=");
        sb.append(this.event);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        return ObjectHelpers.appendAndBuild(sb, this.body, ")");
    }
}
