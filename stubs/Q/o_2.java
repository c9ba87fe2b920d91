/** Stand-in: androidx.compose.runtime.saveable.SaverKt (.aar only) under its renamed name; a = AutoSaver, which saves and restores a value as it is. */
package Q;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class o_2 {
    public static final A.z_2 a = new A.z_2(8, (Function2<Object, Object, Object>) (scope, value) -> value, (Function1<Object, Object>) saved -> saved);

    private o_2() {
    }
}
