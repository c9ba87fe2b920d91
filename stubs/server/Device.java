// Stand-in for the instance server: one authorized device, its settings and its event stream.
package server;

import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/** A device bound to a web account. Every field is read and written under the server's lock. */
final class Device {
    /** Events kept per device for replay after Last-Event-ID. */
    static final int LOG_LIMIT = 1000;
    /** Put into a stream's queue to end that stream. */
    static final String CLOSE = new String("close");

    final String deviceId;
    final String installationId;
    final Account account;
    /** The DeviceDescriptor the app sent when it was (last) authorized, as read from JSON. */
    Map<String, Object> descriptor;
    String token;
    Instant tokenExpiresAt;
    String authorizedBy;
    boolean whitelistEnabled;
    List<String> whitelist = new ArrayList<>();
    String activeWorldId;
    long sequence;
    final ArrayDeque<StreamEvent> log = new ArrayDeque<>();
    final List<BlockingQueue<String>> streams = new ArrayList<>();

    Device(String deviceId, String installationId, Account account) {
        this.deviceId = deviceId;
        this.installationId = installationId;
        this.account = account;
    }

    String latestEventId() {
        return log.isEmpty() ? "" : log.peekLast().eventId;
    }

    /** Where the stream stands: the StreamCursor (latest_event_id, latest_sequence). */
    Map<String, Object> cursor() {
        return Json.obj("latest_event_id", latestEventId(), "latest_sequence", sequence);
    }

    /** Stores the event and hands its frame to every open stream of this device. */
    void append(StreamEvent event) {
        log.addLast(event);
        while (log.size() > LOG_LIMIT) {
            log.removeFirst();
        }
        for (BlockingQueue<String> stream : streams) {
            stream.offer(event.frame);
        }
    }

    /** Events after the given id, or null when the id is not in the kept log. */
    List<StreamEvent> after(String lastEventId) {
        List<StreamEvent> later = new ArrayList<>();
        boolean found = false;
        for (StreamEvent event : log) {
            if (found) {
                later.add(event);
            } else if (event.eventId.equals(lastEventId)) {
                found = true;
            }
        }
        return found ? later : null;
    }

    void closeStreams() {
        for (BlockingQueue<String> stream : streams) {
            stream.offer(CLOSE);
        }
        streams.clear();
    }

    /** A web account of the instance. */
    static final class Account {
        final String userId;
        final String username;
        final byte[] salt;
        final byte[] passwordHash;
        /** The world this user has open in the web app (set through /_stub/world), or null. */
        String openWorldId;

        Account(String userId, String username, byte[] salt, byte[] passwordHash) {
            this.userId = userId;
            this.username = username;
            this.salt = salt;
            this.passwordHash = passwordHash;
        }
    }

    /** One event of a device's stream: its id, sequence and the SSE frame that carries it. */
    static final class StreamEvent {
        final String eventId;
        final long sequence;
        final String frame;

        StreamEvent(String eventId, long sequence, String frame) {
            this.eventId = eventId;
            this.sequence = sequence;
            this.frame = frame;
        }
    }
}
