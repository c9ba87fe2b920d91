package b;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stand-in: adapter for kotlinx.serialization.builtins.BuiltinSerializersKt under its renamed name (r = getNullable); hands on to the real class. */
public final class a_2 {
    private a_2() {
    }

    public static <T> KSerializer<T> r(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
