/*
 * Hands out the shared AckRequestSerializer instance as AckRequest's serializer.
 */
package model;

public final class AckRequestCompanion {

    public kotlinx.serialization.KSerializer serializer() {
        return AckRequestSerializer.INSTANCE;
    }

}
