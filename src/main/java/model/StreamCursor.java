/*
 * Records the latest event id and sequence number of a stream position as an immutable value,
 * compared, hashed and printed by both fields. StreamCursorSerializer builds it through the
 * seen-mask constructor. There, neither field is required, and an unread one becomes an empty id
 * or sequence 0.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class StreamCursor {
    public static final StreamCursorCompanion Companion = new StreamCursorCompanion();
    public final String latestEventId;
    public final long latestSequence;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamCursor)) {
            return false;
        }
        StreamCursor streamCursor = (StreamCursor) obj;
        if (!Intrinsics.areEqual(this.latestEventId, streamCursor.latestEventId) || this.latestSequence != streamCursor.latestSequence) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes latestEventId*31 + Long.hashCode(latestSequence); id "a" (97) with sequence 5
        // gives 3007 + 5 = 3012.
        return Long.hashCode(this.latestSequence) + (this.latestEventId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StreamCursor(latestEventId=" + this.latestEventId + ", latestSequence=" + this.latestSequence + ")";
    }

    // Each set bit in seen marks a field read from the input; absent fields take their defaults.
    public StreamCursor(String latestEventId, long latestSequence, int seen) {
        if ((seen & 1) == 0) {
            latestEventId = "";
        }
        this.latestEventId = latestEventId;
        // The early return skips the sequence argument when bit 2 is clear, so the final field is
        // assigned exactly once.
        if ((seen & 2) == 0) {
            this.latestSequence = 0L;
            return;
        }
        this.latestSequence = latestSequence;
    }
}
