package model;

/**
 * This returns the serializer for TokenRequest.
 */
public final class TokenRequestCompanion {
    public final i2.a_2 serializer() {
        return TokenRequestSerializer.INSTANCE;
    }
}
