/*
 * Returns the shared ManualAuthorizationRequestSerializer singleton for this type.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class ManualAuthorizationRequestCompanion {
    public final KSerializer serializer() {
        return ManualAuthorizationRequestSerializer.INSTANCE;
    }
}
