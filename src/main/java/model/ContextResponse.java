/*
 * Immutable value holding an active world id and a stream cursor. Deserialization builds it
 * through the seen-fields constructor, and equality uses both fields. The Companion returns
 * ContextResponseSerializer, whose descriptor is also used to report missing fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ContextResponse {
    public static final ContextResponseCompanion Companion = new ContextResponseCompanion();

    public final String activeWorldId;
    public final StreamCursor streamCursor;

    public ContextResponse(int seen0, String activeWorldId, StreamCursor streamCursor) {
        // Bits 0 and 1 of seen0 must both be set, meaning both fields were present. For example,
        // seen0 = 1 leaves bit 1 clear and fails.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, ContextResponseSerializer.INSTANCE.getDescriptor());
            // The helper always throws. This line only shows the compiler that the branch ends, so
            // the final fields are never left unset.
            throw null;
        } else {
            this.activeWorldId = activeWorldId;
            this.streamCursor = streamCursor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContextResponse)) {
            return false;
        } else {
            ContextResponse response = (ContextResponse)other;
            if (!Intrinsics.areEqual(this.activeWorldId, response.activeWorldId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.streamCursor, response.streamCursor);
            }
        }
    }

    @Override
    public final int hashCode() {
        String worldId = this.activeWorldId;
        // A null world id hashes as 0, but streamCursor is dereferenced directly, so it must be
        // non-null here.
        int worldHash = worldId == null ? 0 : worldId.hashCode();
        return worldHash * 31 + this.streamCursor.hashCode();
    }

    @Override
    public final String toString() {
        String worldId = this.activeWorldId;
        return "ContextResponse(activeWorldId=" + worldId + ", streamCursor=" + this.streamCursor + ")";
    }
}
