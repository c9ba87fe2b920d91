/*
 * Snapshot of the notification pipeline for debugging: authorization text, service running flag,
 * network flag, connection state, last error, the event list and the last update time. All fields
 * are final; a changed state is made with copy$default, which takes new values plus a bit mask
 * choosing which fields to keep from the old state. The no-argument constructor gives the starting
 * state.
 */
package app.notification.control;

import java.util.List;

import model.ConnectionState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import helpers.ObjectHelpers;

public final class NotificationDebugState {
    public final String authorization;
    public final ConnectionState connectionState;
    public final List events;
    public final String lastError;
    public final Boolean networkOnline;
    public final boolean serviceRunning;
    public final Long updatedAtMillis;

    public NotificationDebugState(String authorization, boolean serviceRunning, Boolean networkOnline, ConnectionState connectionState, String lastError, List events, Long updatedAtMillis) {
        // authorization, connectionState and events fail fast when null; networkOnline, lastError
        // and updatedAtMillis may be null.
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(events, "events");
        this.authorization = authorization;
        this.serviceRunning = serviceRunning;
        this.networkOnline = networkOnline;
        this.connectionState = connectionState;
        this.lastError = lastError;
        this.events = events;
        this.updatedAtMillis = updatedAtMillis;
    }

    public NotificationDebugState() {
        // Starts from a fixed authorization label, service not running, null network flag,
        // DISABLED, no error, the shared empty list and no timestamp.
        this("未开始", false, null, ConnectionState.DISABLED, null, EmptyList.INSTANCE, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationDebugState)) {
            return false;
        }
        NotificationDebugState that = (NotificationDebugState) obj;
        // Compares every field; connectionState by reference and the rest through null-tolerant
        // equals, so two states match only when all seven agree.
        if (!Intrinsics.areEqual(this.authorization, that.authorization) || this.serviceRunning != that.serviceRunning || !Intrinsics.areEqual(this.networkOnline, that.networkOnline) || this.connectionState != that.connectionState || !Intrinsics.areEqual(this.lastError, that.lastError) || !Intrinsics.areEqual(this.events, that.events) || !Intrinsics.areEqual(this.updatedAtMillis, that.updatedAtMillis)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null nullable field adding
        // 0; with networkOnline null, withRunning passes on unchanged before connectionState's
        // hash is added.
        int withRunning = ObjectHelpers.addBooleanHash(this.authorization.hashCode() * 31, 31, this.serviceRunning);
        Boolean networkOnline = this.networkOnline;
        int withState = (this.connectionState.hashCode() + ((withRunning + (networkOnline == null ? 0 : networkOnline.hashCode())) * 31)) * 31;
        String lastError = this.lastError;
        int withEvents = (this.events.hashCode() + ((withState + (lastError == null ? 0 : lastError.hashCode())) * 31)) * 31;
        Long updatedAtMillis = this.updatedAtMillis;
        return withEvents + (updatedAtMillis != null ? updatedAtMillis.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationDebugState(authorization=");
        sb.append(this.authorization);
        sb.append(", serviceRunning=");
        sb.append(this.serviceRunning);
        sb.append(", networkOnline=");
        sb.append(this.networkOnline);
        sb.append(", connectionState=");
        sb.append(this.connectionState);
        sb.append(", lastError=");
        sb.append(this.lastError);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", updatedAtMillis=");
        sb.append(this.updatedAtMillis);
        sb.append(')');
        return sb.toString();
    }

    // Each set bit in mask keeps the corresponding value of the given state.
    public static NotificationDebugState copy$default(NotificationDebugState state, String authorization, boolean serviceRunning, Boolean networkOnline, ConnectionState connectionState, String lastError, List events, Long updatedAtMillis, int mask) {
        // Bits follow field order: 1 authorization, 2 serviceRunning, 4 networkOnline, 8
        // connectionState, 16 lastError, 32 events, 64 updatedAtMillis; mask 127 gives an equal
        // copy, and mask 95 replaces only events.
        if ((mask & 1) != 0) {
            authorization = state.authorization;
        }
        if ((mask & 2) != 0) {
            serviceRunning = state.serviceRunning;
        }
        if ((mask & 4) != 0) {
            networkOnline = state.networkOnline;
        }
        if ((mask & 8) != 0) {
            connectionState = state.connectionState;
        }
        if ((mask & 16) != 0) {
            lastError = state.lastError;
        }
        if ((mask & 32) != 0) {
            events = state.events;
        }
        if ((mask & 64) != 0) {
            updatedAtMillis = state.updatedAtMillis;
        }
        // The checks run after merging, so a null passed for a kept field is replaced first, while
        // a null given for a replaced required field throws.
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(events, "events");
        return new NotificationDebugState(authorization, serviceRunning, networkOnline, connectionState, lastError, events, updatedAtMillis);
    }
}
