/*
 * Groups the references a notification points at: a required WorldRef plus optional channel,
 * message and sender references. NotificationContextSerializer builds it through the bitmask
 * constructor. That constructor fails without the world and sets any unread reference to null.
 * Equality, hashing and printing go through each reference's own methods. Two null references
 * count as equal, and a null reference hashes as 0.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NotificationContext {

    public final WorldRef world;
    public final ChannelRef channel;
    public final MessageRef message;
    public final SenderRef sender;

    public static final NotificationContextCompanion Companion = new NotificationContextCompanion();

    // Used by the generated serializer; seen is the bitmask of the fields that were decoded.
    public NotificationContext(int seen, WorldRef world, ChannelRef channel, MessageRef message, SenderRef sender) {
        // Only bit 1, the world, is required. Bits 2, 4 and 8, for the other references, are
        // optional.
        if (1 != (seen & 1)) {
            // Reports the missing required fields; never returns.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, NotificationContextSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.world = world;
        // A reference that was not read is forced to null. For example, seen = 1 | 4 = 5 keeps
        // message and sets channel and sender to null.
        if ((seen & 2) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
        if ((seen & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 8) == 0) {
            this.sender = null;
        } else {
            this.sender = sender;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationContext)) {
            return false;
        }
        NotificationContext other = (NotificationContext) o;
        if (!Intrinsics.areEqual(this.world, other.world)) {
            return false;
        }
        if (!Intrinsics.areEqual(channel, other.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(sender, other.sender)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each optional reference adds 0 when null. The running total is multiplied by 31 before
        // each next field, so field order affects the result.
        int result = world.hashCode() * 31;
        ChannelRef channel = this.channel;
        int result1 = (result + (channel == null ? 0 : channel.hashCode())) * 31;
        MessageRef message = this.message;
        int result2 = (result1 + (message == null ? 0 : message.hashCode())) * 31;
        SenderRef sender = this.sender;
        return result2 + (sender != null ? sender.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NotificationContext(world=" + world + ", channel=" + channel + ", message=" + message + ", sender=" + sender + ")";
    }

}
