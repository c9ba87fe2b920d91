/*
 * Error payload holding a required ApiError and an optional StreamCursor under the key
 * stream_reset. The mask constructor, called by the serializer, rejects input that lacks the
 * error. It leaves streamReset null when that element was not sent. equals and hashCode both treat
 * a null cursor as a plain value.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ErrorEnvelope {
    public static final ErrorEnvelopeCompanion Companion = new ErrorEnvelopeCompanion();
    public final ApiError error;
    public final StreamCursor streamReset;

    /**
     * Bit 1 marks error and bit 2 marks streamReset. Example: seen = 1 gives a null streamReset.
     * seen = 2 throws because error is missing.
     */
    public ErrorEnvelope(int seen, ApiError apiError, StreamCursor streamCursor) {
        if ((seen & 1) != 0) {
            this.error = apiError;
            if ((seen & 2) == 0) {
                this.streamReset = null;
            } else {
                this.streamReset = streamCursor;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ErrorEnvelopeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEnvelope)) {
            return false;
        }
        ErrorEnvelope errorEnvelope = (ErrorEnvelope) obj;
        if (!Intrinsics.areEqual(this.error, errorEnvelope.error) || !Intrinsics.areEqual(this.streamReset, errorEnvelope.streamReset)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.error.hashCode() * 31;
        StreamCursor streamCursor = this.streamReset;
        // A null cursor adds 0, which agrees with equals accepting two nulls.
        return hashCode + (streamCursor == null ? 0 : streamCursor.hashCode());
    }

    public String toString() {
        return "ErrorEnvelope(error=" + this.error + ", streamReset=" + this.streamReset + ")";
    }
}
