/*
 * Describes a message sender by a required user id, a display name that defaults to empty, and an
 * avatar URL that may be null, all compared and printed by value. SenderRefSerializer builds
 * instances through the seen-mask constructor, which rejects input without a user id and fills
 * unread optional fields with their defaults.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import helpers.ObjectHelpers;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SenderRef {
    public static final SenderRefCompanion Companion = new SenderRefCompanion();
    public final String userId;
    public final String displayName;
    public final String avatarUrl;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SenderRef)) {
            return false;
        }
        SenderRef senderRef = (SenderRef) obj;
        if (!Intrinsics.areEqual(this.userId, senderRef.userId) || !Intrinsics.areEqual(this.displayName, senderRef.displayName) || !Intrinsics.areEqual(this.avatarUrl, senderRef.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of userId times 31 and folds in displayName through
        // ObjectHelpers.addStringHash with 31. It then adds the hash of avatarUrl, or 0 when
        // avatarUrl is null.
        int combined = ObjectHelpers.addStringHash(this.userId.hashCode() * 31, 31, this.displayName);
        String avatarUrl = this.avatarUrl;
        return combined + (avatarUrl == null ? 0 : avatarUrl.hashCode());
    }

    @Override
    public final String toString() {
        return ObjectHelpers.appendAndBuild(new StringBuilder("SenderRef(userId=").append(this.userId).append(", displayName=").append(this.displayName)
                .append(", avatarUrl="), this.avatarUrl, ")");
    }

    // Each set bit in seen marks a field read from the input; only userId is required.
    public SenderRef(String userId, int seen, String displayName, String avatarUrl) {
        if (1 != (seen & 1)) {
            // reports the missing required fields and does not return
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SenderRefSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        // Bits 2 and 4 mark displayName and avatarUrl, so seen 1 gives an empty name and a null
        // avatar.
        if ((seen & 2) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seen & 4) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
    }
}
