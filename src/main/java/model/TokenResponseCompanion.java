/*
 * Returns the shared TokenResponseSerializer instance for TokenResponse values.
 */
package model;

public final class TokenResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TokenResponseSerializer.INSTANCE;
    }
}
