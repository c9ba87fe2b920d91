package app.session;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import model.ConnectionState;
import org.junit.Test;

public class StoredSessionTest {
    /**
     * Most fields hold non-default values, including lists, flags and the connection state, so a
     * field the serializer drops or defaults fails the round trip.
     */
    static StoredSession session(String baseUrl) {
        return new StoredSession("inst-1", baseUrl, baseUrl + "/api/app-notify/v1", baseUrl + "/authorize",
            baseUrl + "/authorize/automatic", "", baseUrl + "/token", baseUrl + "/stream", baseUrl + "/acks",
            baseUrl + "/device", baseUrl + "/device/context", 30L, "dev-5", "2025-02-01T00:00:00Z", "w-1", true, true,
            Arrays.asList("w-1", "w-2"), "evt-7", 7L, "enc-token", "", "", true, false, true, ConnectionState.CONNECTED,
            Arrays.asList("evt-6", "evt-7"), Collections.singletonList("msg-42"));
    }

    @Test
    public void storedSessionSurvivesEncodeAndDecode() {
        StoredSession session = session("https://chat.example");
        KSerializer serializer = StoredSession.Companion.serializer();

        String text = Json.Default.encodeToString(serializer, session);

        assertEquals(session, Json.Default.decodeFromString(serializer, text));
    }
}
