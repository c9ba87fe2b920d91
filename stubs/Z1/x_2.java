package Z1;

import coroutines.CoroutineUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;

/** Stand-in: R8-merged kotlinx.coroutines facades (CoroutineScopeKt, SupervisorKt, BuildersKt) under a renamed name; hands on to the real classes, and to coroutines.CoroutineUtilsKt, the same adapter under its long member names (a = scopeOf, b = supervisorJob, q = launch). */
public final class x_2 {
    public static ContextScope a(CoroutineContext context) {
        return CoroutineUtilsKt.scopeOf(context);
    }

    public static CompletableJob b() {
        return CoroutineUtilsKt.supervisorJob();
    }

    public static Object e(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Job q(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineUtilsKt.launch(scope, context, start, block, mask);
    }
}
