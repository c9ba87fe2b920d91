package model;

/**
 * This returns the serializer for TokenResponse.
 */
public final class TokenResponseCompanion {
    public final i2.a_2 serializer() {
        return TokenResponseSerializer.INSTANCE;
    }
}
