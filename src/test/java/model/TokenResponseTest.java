package model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class TokenResponseTest {
    @Test
    public void decodesTokenResponse() {
        // The stream object has no heartbeat_seconds field.
        String text = "{\"token_type\":\"Bearer\",\"access_token\":\"tok-1\",\"expires_at\":\"2025-02-01T00:00:00Z\","
            + "\"scope\":[\"notify\",\"ack\"],\"device\":{\"device_id\":\"dev-5\",\"installation_id\":\"inst-abc\"},"
            + "\"stream\":{\"url\":\"https://chat.example/api/app-notify/v1/stream\"}}";

        TokenResponse response = (TokenResponse) Json.Default.decodeFromString(TokenResponse.Companion.serializer(), text);

        assertEquals("tok-1", response.accessToken);
        assertEquals(Arrays.asList("notify", "ack"), response.scope);
        assertEquals("dev-5", response.device.deviceId);
        assertEquals("https://chat.example/api/app-notify/v1/stream", response.stream.url);
        // With the field absent, the heartbeat falls back to 45 seconds.
        assertEquals(45L, response.stream.heartbeatSeconds);
    }
}
