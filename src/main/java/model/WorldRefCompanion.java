/*
 * Returns the shared WorldRefSerializer singleton for this type.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class WorldRefCompanion {
    public final KSerializer serializer() {
        return WorldRefSerializer.INSTANCE;
    }
}
