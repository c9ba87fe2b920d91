package json;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/** Stand-in: adapter for kotlinx.serialization.json.Json under this renamed name (decode = decodeFromString); hands on to the real class. */
public final class JsonFormat {
    private final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }

    public <T> T decode(DeserializationStrategy<T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }
}
