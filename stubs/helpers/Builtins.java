package helpers;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stand-in: adapter for kotlinx.serialization.builtins.BuiltinSerializersKt (nullable = getNullable)
 * and kotlin.collections.CollectionsKt (listOf) under this renamed name; hands on to the real classes.
 */
public final class Builtins {
    private Builtins() {
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
