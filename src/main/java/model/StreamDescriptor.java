/*
 * Holds a stream URL and a heartbeat interval in seconds, built from decoded input by
 * StreamDescriptorSerializer, with equality, hashing and text form over both fields. The
 * constructor requires url and fills in 45 seconds when the heartbeat was absent.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StreamDescriptor {
    public static final StreamDescriptorCompanion Companion = new StreamDescriptorCompanion();
    public final long heartbeatSeconds;
    public final String url;

    // seenFields holds one bit per field present in the decoded input; url is required
    public StreamDescriptor(final String url, final long heartbeatSeconds, final int seenFields) {
        super();
        // Bit 0x1 marks url; without it a missing-field exception is raised before any field is
        // set.
        if (0x1 != (seenFields & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0x1, StreamDescriptorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        // Bit 0x2 marks heartbeat_seconds. For example, seenFields 0x1 gives 0x1 & 0x2 = 0, so
        // heartbeatSeconds becomes 45 whatever value was passed.
        if ((seenFields & 0x2) == 0x0) {
            this.heartbeatSeconds = 45L;
            return;
        }
        this.heartbeatSeconds = heartbeatSeconds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamDescriptor)) {
            return false;
        }
        final StreamDescriptor streamDescriptor = (StreamDescriptor)o;
        if (!Intrinsics.areEqual(this.url, streamDescriptor.url)) {
            return false;
        }
        final long heartbeatSeconds = this.heartbeatSeconds;
        final long otherHeartbeatSeconds = streamDescriptor.heartbeatSeconds;
        return heartbeatSeconds == otherHeartbeatSeconds;
    }

    @Override
    public final int hashCode() {
        // Combines the url hash times 31 with the heartbeat's Long.hashCode.
        return Long.hashCode(this.heartbeatSeconds) + this.url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("StreamDescriptor(url=");
        sb.append(this.url);
        sb.append(", heartbeatSeconds=");
        sb.append(this.heartbeatSeconds);
        sb.append(")");
        return sb.toString();
    }
}
