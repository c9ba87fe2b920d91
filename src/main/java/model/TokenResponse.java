/*
 * Token result holding a token type, an access token, an expiry string, a scope list, a
 * BoundDevice and a StreamDescriptor. Its only constructor is the seen-mask one used by
 * TokenResponseSerializer. It compares, hashes and prints all six fields.
 */
package model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import helpers.ObjectHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TokenResponse {
    public static final TokenResponseCompanion Companion = new TokenResponseCompanion();
    /**
     * Per-element serializer table indexed like the descriptor. Only slot 3, the string-list
     * serializer for scope, is filled, and TokenResponseSerializer reads that slot so both
     * directions use the same instance.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[]{null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    public final String tokenType;
    public final String accessToken;
    public final String expiresAt;
    public final List scope;
    public final BoundDevice device;
    public final StreamDescriptor stream;

    public TokenResponse(int seen0, String tokenType, String accessToken, String expiresAt, List scope, BoundDevice device, StreamDescriptor stream) {
        // 63 is bits 0 through 5, so every element is required. Any clear bit throws a missing
        // field error, for example seen0 = 31, where stream is absent.
        if (63 != (seen0 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 63, TokenResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.tokenType = tokenType;
            this.accessToken = accessToken;
            this.expiresAt = expiresAt;
            this.scope = scope;
            this.device = device;
            this.stream = stream;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenResponse)) {
            return false;
        } else {
            TokenResponse response = (TokenResponse)other;
            if (!Intrinsics.areEqual(this.tokenType, response.tokenType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessToken, response.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiresAt, response.expiresAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scope, response.scope)) {
                return false;
            } else if (!Intrinsics.areEqual(this.device, response.device)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.stream, response.stream);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The three strings are folded through ObjectHelpers.addStringHash with 31, giving h. Then
        // ((h + scope) * 31 + device) * 31 + stream is computed. All of these are dereferenced, so
        // none may be null.
        return ((ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(this.tokenType.hashCode() * 31, 31, this.accessToken), 31, this.expiresAt) + this.scope.hashCode()) * 31 + this.device.hashCode()) * 31 + this.stream.hashCode();
    }

    @Override
    public final String toString() {
        String tokenType = this.tokenType;
        return "TokenResponse(tokenType=" + tokenType + ", accessToken=" + this.accessToken + ", expiresAt=" + this.expiresAt + ", scope=" + this.scope + ", device=" + this.device + ", stream=" + this.stream + ")";
    }
}
