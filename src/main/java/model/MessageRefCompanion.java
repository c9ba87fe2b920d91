/*
 * Returns the shared MessageRefSerializer singleton for this type.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class MessageRefCompanion {
    public final KSerializer serializer() {
        return MessageRefSerializer.INSTANCE;
    }
}
