/*
 * Request body for an authorization-code token exchange, carrying a code, a code verifier and a
 * DeviceDescriptor. Its grant type, client id and redirect URI default to fixed constants. Code
 * builds it with the three-argument constructor, while deserialization uses the seen-mask
 * constructor, which fills the same defaults for absent elements. equals, hashCode and toString
 * cover all six fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import helpers.ObjectHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TokenRequest {
    public static final TokenRequestCompanion Companion = new TokenRequestCompanion();

    public final String grantType;
    public final String clientId;
    public final String code;
    public final String redirectUri;
    public final String codeVerifier;
    public final DeviceDescriptor device;

    public TokenRequest(String code, String codeVerifier, DeviceDescriptor device) {
        // Only codeVerifier is null-checked here; code and device are stored as given.
        Intrinsics.checkNotNullParameter(codeVerifier, "codeVerifier");
        this.code = code;
        this.codeVerifier = codeVerifier;
        this.device = device;
        this.grantType = "authorization_code";
        this.clientId = "sealchat_android";
        this.redirectUri = "sealchat-app://notify-auth";
    }

    public TokenRequest(int seen0, String grantType, String clientId, String code, String redirectUri, String codeVerifier, DeviceDescriptor device) {
        // 52 is bits 2, 4 and 5 (4+16+32), so code, codeVerifier and device must be present, while
        // bits 0, 1 and 3 may be absent. For example, seen0 = 52 passes and takes all three
        // defaults, but seen0 = 48 lacks code and throws.
        if (52 != (seen0 & 52)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 52, TokenRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // A clear bit means the element was absent, so the same constant as the three-argument
            // constructor is used; a set bit keeps the decoded value.
            this.grantType = (seen0 & 1) == 0 ? "authorization_code" : grantType;
            if ((seen0 & 2) == 0) {
                this.clientId = "sealchat_android";
            } else {
                this.clientId = clientId;
            }

            this.code = code;
            if ((seen0 & 8) == 0) {
                this.redirectUri = "sealchat-app://notify-auth";
            } else {
                this.redirectUri = redirectUri;
            }

            this.codeVerifier = codeVerifier;
            this.device = device;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenRequest)) {
            return false;
        } else {
            TokenRequest request = (TokenRequest)other;
            if (!Intrinsics.areEqual(this.grantType, request.grantType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientId, request.clientId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.code, request.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.redirectUri, request.redirectUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.codeVerifier, request.codeVerifier)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.device, request.device);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The running value starts as grantType's hash times 31. It is passed, with 31 and each
        // following string in field order, to ObjectHelpers.addStringHash, and device's hash is
        // added last.
        return ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(this.grantType.hashCode() * 31, 31, this.clientId), 31, this.code), 31, this.redirectUri), 31, this.codeVerifier) + this.device.hashCode();
    }

    @Override
    public final String toString() {
        String grantType = this.grantType;
        String clientId = this.clientId;
        String code = this.code;
        String redirectUri = this.redirectUri;
        String codeVerifier = this.codeVerifier;
        DeviceDescriptor device = this.device;
        return "TokenRequest(grantType=" + grantType + ", clientId=" + clientId + ", code=" + code + ", redirectUri=" + redirectUri + ", codeVerifier=" + codeVerifier + ", device=" + device + ")";
    }
}
