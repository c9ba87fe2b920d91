package app.session;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class InstanceRegistryTest {
    @Test
    public void instanceRegistrySurvivesEncodeAndDecode() {
        // The round trip must keep both the order of the list and which entry is current.
        InstanceRegistry registry = new InstanceRegistry(
            Arrays.asList(StoredSessionTest.session("https://chat.example"), StoredSessionTest.session("http://10.0.0.2:3212")),
            "http://10.0.0.2:3212");
        KSerializer serializer = InstanceRegistry.Companion.serializer();

        String text = Json.Default.encodeToString(serializer, registry);

        assertEquals(registry, Json.Default.decodeFromString(serializer, text));
    }
}
