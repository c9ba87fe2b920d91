/*
 * Returns the shared ErrorEnvelopeSerializer singleton for this type.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class ErrorEnvelopeCompanion {
    public final KSerializer serializer() {
        return ErrorEnvelopeSerializer.INSTANCE;
    }
}
