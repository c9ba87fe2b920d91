/*
 * Returns the shared TokenRequestSerializer instance for TokenRequest values.
 */
package model;

public final class TokenRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TokenRequestSerializer.INSTANCE;
    }
}
