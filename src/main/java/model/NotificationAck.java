/*
 * Records one acknowledgement of a notification event: an event id, a state string and an at
 * string, all stored as passed. AckRequest holds a list of these. NotificationAckSerializer
 * decodes each one through the bitmask constructor, which requires all three fields. The
 * three-argument constructor builds an ack in code and null-checks only eventId and state.
 */
package model;

import helpers.ObjectHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NotificationAck {

    public final String eventId;
    public final String state;
    public final String at;

    public static final NotificationAckCompanion Companion = new NotificationAckCompanion();

    // Used by the generated serializer; seen is the bitmask of the fields that were decoded.
    public NotificationAck(String eventId, int seen, String state, String at) {
        // Mask 7 is bits 1, 2 and 4, one for each field. For example, seen = 3 means at was never
        // read; 3 & 7 = 3, which is not 7, so decoding fails.
        if (7 != (seen & 7)) {
            // Reports the missing required fields; never returns.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, NotificationAckSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.eventId = eventId;
        this.state = state;
        this.at = at;
    }

    public NotificationAck(String eventId, String state, String at) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.eventId = eventId;
        this.state = state;
        this.at = at;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationAck)) {
            return false;
        }
        NotificationAck other = (NotificationAck) o;
        if (!Intrinsics.areEqual(this.eventId, other.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(at, other.at)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds eventId, state and at in that order, multiplying by 31 between fields, so acks
        // that are equal field by field hash alike.
        int result = ObjectHelpers.addStringHash(eventId.hashCode() * 31, 31, state);
        return this.at.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ObjectHelpers.appendAndBuild(new StringBuilder("NotificationAck(eventId=").append(eventId).append(", state=").append(state)
                .append(", at="), at, ")");
    }

}
