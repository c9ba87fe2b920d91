/*
 * Carries an error reply: a code, a message and an optional request id, with equality, hashing and
 * printing done field by field. It is built only through the bitmask constructor, which
 * ApiErrorSerializer calls after decoding. Code and message must both be present, while a missing
 * request id becomes null.
 */
package model;

import helpers.ObjectHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ApiError {

    public final String code;
    public final String message;
    public final String requestId;

    public static final ApiErrorCompanion Companion = new ApiErrorCompanion();

    // Used by the generated serializer; seen is the bitmask of the fields that were decoded.
    public ApiError(String code, int seen, String message, String requestId) {
        // Mask 3 checks code (bit 1) and message (bit 2). Bit 4, for the request id, is left out
        // because that field is optional.
        if (3 != (seen & 3)) {
            // Reports the missing required fields; never returns.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ApiErrorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.message = message;
        // When bit 4 is clear, request_id was absent from the input, so null is stored even if an
        // argument was passed.
        if ((seen & 4) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiError)) {
            return false;
        }
        ApiError other = (ApiError) o;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestId, other.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Code, message and request id are folded in that order with 31 as the multiplier. A null
        // request id adds 0.
        int result = ObjectHelpers.addStringHash(code.hashCode() * 31, 31, message);
        String id = this.requestId;
        return result + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        return ObjectHelpers.appendAndBuild(new StringBuilder("ApiError(code=").append(code).append(", message=").append(message)
                .append(", requestId="), requestId, ")");
    }

}
