/*
 * Returns the shared ChannelRefSerializer instance for use by serialization callers.
 */
package model;

public final class ChannelRefCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChannelRefSerializer.INSTANCE;
    }
}
