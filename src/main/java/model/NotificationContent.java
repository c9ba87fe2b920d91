/*
 * Describes how a notification is presented: channel, title, body and collapse key strings, plus
 * silent and sensitive flags. NotificationContentSerializer calls the bitmask constructor after
 * decoding. That constructor requires the four strings and sets either flag to false when it was
 * not read. Equality, hashing and printing cover all six fields in declaration order.
 */
package model;

import helpers.ObjectHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NotificationContent {

    public final String channel;
    public final String title;
    public final String body;
    public final String collapseKey;
    public final boolean silent;
    public final boolean sensitive;

    public static final NotificationContentCompanion Companion = new NotificationContentCompanion();

    // Used by the generated serializer; seen is the bitmask of the fields that were decoded.
    public NotificationContent(int seen, String channel, String title, String body, String collapseKey, boolean silent, boolean sensitive) {
        // Mask 15 covers bits 1, 2, 4 and 8, one for each string. Bits 16 and 32 belong to the
        // optional flags and are not required.
        if (15 != (seen & 15)) {
            // Reports the missing required fields; never returns.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, NotificationContentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.channel = channel;
        this.title = title;
        this.body = body;
        this.collapseKey = collapseKey;
        // For example, seen = 15 | 32 = 47 leaves bit 16 clear. silent becomes false, while
        // sensitive keeps the value passed in.
        if ((seen & 16) == 0) {
            this.silent = false;
        } else {
            this.silent = silent;
        }
        if ((seen & 32) == 0) {
            this.sensitive = false;
        } else {
            this.sensitive = sensitive;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationContent)) {
            return false;
        }
        NotificationContent other = (NotificationContent) o;
        if (!Intrinsics.areEqual(this.channel, other.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(collapseKey, other.collapseKey)) {
            return false;
        }
        if (silent != other.silent) {
            return false;
        }
        return sensitive == other.sensitive;
    }

    @Override
    public final int hashCode() {
        // Folds channel, title, body, collapseKey and silent with 31 between each. The Boolean
        // hash of sensitive is added last, without a further multiply.
        int result = ObjectHelpers.addBooleanHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(ObjectHelpers.addStringHash(channel.hashCode() * 31, 31, title), 31, body), 31, this.collapseKey), 31, silent);
        return Boolean.hashCode(sensitive) + result;
    }

    @Override
    public final String toString() {
        return "NotificationContent(channel=" + channel + ", title=" + title + ", body=" + body + ", collapseKey=" + collapseKey + ", silent="
                + silent + ", sensitive=" + sensitive + ")";
    }

}
