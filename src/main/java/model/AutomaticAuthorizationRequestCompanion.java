/*
 * Gives companion access to the request serializer.
 */
package model;

public final class AutomaticAuthorizationRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AutomaticAuthorizationRequestSerializer.INSTANCE;
    }
}
