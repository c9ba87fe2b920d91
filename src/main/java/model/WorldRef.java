/*
 * Reference to a world by a required id and an optional name, which defaults to an empty string.
 * The mask constructor used by WorldRefSerializer throws if id was not read and sets name to "" if
 * it was absent.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class WorldRef {
    public static final WorldRefCompanion Companion = new WorldRefCompanion();
    public final String id;
    public final String name;

    /**
     * The parameter order is id, seen, name. Example: seen = 1 gives name "". seen = 2 throws for
     * the missing id. seen = 3 keeps both decoded values.
     */
    public WorldRef(String id, int seen, String name) {
        if ((seen & 1) != 0) {
            this.id = id;
            if ((seen & 2) == 0) {
                this.name = "";
            } else {
                this.name = name;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, WorldRefSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorldRef)) {
            return false;
        }
        WorldRef worldRef = (WorldRef) obj;
        if (!Intrinsics.areEqual(this.id, worldRef.id) || !Intrinsics.areEqual(this.name, worldRef.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // id's hash times 31 plus name's hash. This matches equals, which compares the same two
        // fields.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    public String toString() {
        return "WorldRef(id=" + this.id + ", name=" + this.name + ")";
    }
}
