/*
 * Returns the shared InstanceCapabilitySerializer singleton for this type.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class InstanceCapabilityCompanion {
    public final KSerializer serializer() {
        return InstanceCapabilitySerializer.INSTANCE;
    }
}
