package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class NotificationEventTest {
    /**
     * The payload leaves out expires_at, silent, the channel name and avatar_url, so decoding must
     * fill in their defaults.
     */
    private static final String EVENT = """
        {"schema_version":"1.0","event_id":"evt-7","sequence":7,"event_type":"message.created",
         "instance_id":"inst-1","created_at":"2025-01-02T03:04:05Z","dedupe_key":"msg-42",
         "notification":{"channel":"messages","title":"Alice","body":"Hello","collapse_key":"ch-3","sensitive":true},
         "context":{"world":{"id":"w-1","name":"Lobby"},"channel":{"id":"ch-3"},
                    "message":{"id":"msg-42","is_whisper":true},"sender":{"user_id":"u-9","display_name":"Alice"}},
         "navigation":{"open_path":"/world/w-1/ch-3","fallback_path":"/"}}
        """;

    @Test
    public void decodesStreamEventPayload() {
        NotificationEvent event = (NotificationEvent) Json.Default.decodeFromString(NotificationEvent.Companion.serializer(), EVENT);

        assertEquals("evt-7", event.eventId);
        assertEquals(7L, event.sequence);
        // Missing optional fields decode to defaults: null expiresAt, false silent, "" channel
        // name and null avatarUrl.
        assertNull(event.expiresAt);
        assertEquals("Hello", event.notification.body);
        assertEquals("ch-3", event.notification.collapseKey);
        assertFalse(event.notification.silent);
        assertTrue(event.notification.sensitive);
        assertEquals("Lobby", event.notificationContext.world.name);
        assertEquals("", event.notificationContext.channel.name);
        assertTrue(event.notificationContext.message.isWhisper);
        assertEquals("u-9", event.notificationContext.sender.userId);
        assertNull(event.notificationContext.sender.avatarUrl);
        assertEquals("/world/w-1/ch-3", event.navigation.openPath);
    }

    @Test(expected = MissingFieldException.class)
    public void refusesPayloadWithoutRequiredField() {
        // Removing the key together with its trailing comma keeps the JSON valid, so only the
        // missing required field can cause the failure.
        Json.Default.decodeFromString(NotificationEvent.Companion.serializer(), EVENT.replace("\"dedupe_key\":\"msg-42\",", ""));
    }
}
