/*
 * Records one timestamped protocol debug entry: the time in milliseconds, an optional stage label
 * and a required message. Values compare field by field and hash in the order atMillis, stage,
 * message.
 */
package app.notification.control;

import kotlin.jvm.internal.Intrinsics;

import helpers.ObjectHelpers;

public final class ProtocolDebugEvent {
    public final long atMillis;
    public final String message;
    public final String stage;

    public ProtocolDebugEvent(long atMillis, String stage, String message) {
        // Only message is checked here; stage may be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.atMillis = atMillis;
        this.stage = stage;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtocolDebugEvent)) {
            return false;
        }
        ProtocolDebugEvent protocolDebugEvent = (ProtocolDebugEvent) obj;
        // atMillis compares as a primitive; stage and message go through null-tolerant equality.
        if (this.atMillis != protocolDebugEvent.atMillis || !Intrinsics.areEqual(this.stage, protocolDebugEvent.stage) || !Intrinsics.areEqual(this.message, protocolDebugEvent.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(atMillis) times 31, has ObjectHelpers.addStringHash fold in
        // stage, then adds message's hash.
        return this.message.hashCode() + ObjectHelpers.addStringHash(Long.hashCode(this.atMillis) * 31, 31, this.stage);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProtocolDebugEvent(atMillis=");
        sb.append(this.atMillis);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", message=");
        return ObjectHelpers.appendAndBuild(sb, this.message, ")");
    }
}
