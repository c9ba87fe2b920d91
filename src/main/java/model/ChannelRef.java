/*
 * Identifies a channel by a required id and an optional name, compared, hashed and printed by
 * value. ChannelRefSerializer builds instances through the seen-mask constructor, which rejects
 * input without an id and substitutes an empty name when none was read.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ChannelRef {
    public static final ChannelRefCompanion Companion = new ChannelRefCompanion();
    public final String id;
    public final String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelRef)) {
            return false;
        }
        ChannelRef channelRef = (ChannelRef) obj;
        if (!Intrinsics.areEqual(this.id, channelRef.id) || !Intrinsics.areEqual(this.name, channelRef.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes id*31 + name; id "a" (97) with the default empty name (hash 0) gives 3007.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChannelRef(id=" + this.id + ", name=" + this.name + ")";
    }

    // Each set bit in seen marks a field read from the input; only id is required.
    public ChannelRef(String id, int seen, String name) {
        if (1 != (seen & 1)) {
            // reports the missing required fields and does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ChannelRefSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bit 2 clear means name was absent, so the empty default replaces the unread null.
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }
}
