/*
 * Returns the one shared StoredSessionSerializer for StoredSession values.
 */
package app.session;

import kotlinx.serialization.KSerializer;

public final class StoredSessionCompanion {
    public KSerializer serializer() {
        return StoredSessionSerializer.instance;
    }
}
