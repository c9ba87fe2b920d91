/** Stand-in: an unidentified static Saver of Compose runtime-saveable (.aar only) under its renamed holder; read and unused by the code. Saves and restores a value as it is. */
package locals;

import actions.SessionAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionKeysKt {
    public static final SessionAction defaultSaver = new SessionAction(8, (Function2<Object, Object, Object>) (scope, value) -> value, (Function1<Object, Object>) saved -> saved);

    private SessionKeysKt() {
    }
}
