/** Stand-in: rememberComposableLambda (androidx.compose.runtime.internal.ComposableLambdaKt) under its renamed name; the same as P.f_2.b, typed as the composable content (Function2) its caller hands to CompositionLocalProvider. */
package ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda {
    private ComposableLambda() {
    }

    public static Function2 rememberLambda(int key, Object block, Composer composer) {
        return P.f_2.b(key, block, composer);
    }
}
