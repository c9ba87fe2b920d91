/*
 * Identifies a message by its id together with a whisper flag; equality, hashing and printing use
 * these two fields. Its only constructor takes the bitmask of decoded fields. It requires the id
 * and sets the flag to false when the flag was not read.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MessageRef {

    public final String id;
    public final boolean isWhisper;

    public static final MessageRefCompanion Companion = new MessageRefCompanion();

    // Used by the generated serializer; seen is the bitmask of the fields that were decoded.
    public MessageRef(int seen, String id, boolean isWhisper) {
        // Mask 1 checks only the id bit. Bit 2, for isWhisper, is optional.
        if (1 != (seen & 1)) {
            // Reports the missing required fields; never returns.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MessageRefSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // With seen = 1 the flag becomes false whatever value was passed in. With seen = 3 the
        // passed value is kept.
        if ((seen & 2) == 0) {
            this.isWhisper = false;
        } else {
            this.isWhisper = isWhisper;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageRef)) {
            return false;
        }
        MessageRef other = (MessageRef) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return isWhisper == other.isWhisper;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        // The hash is the id's hash times 31 plus the Boolean hash of the flag.
        return Boolean.hashCode(isWhisper) + result;
    }

    @Override
    public final String toString() {
        return "MessageRef(id=" + id + ", isWhisper=" + isWhisper + ")";
    }

}
