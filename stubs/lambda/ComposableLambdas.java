/** Stand-in: rememberComposableLambda (androidx.compose.runtime.internal.ComposableLambdaKt) under its renamed name; the same as P.f_2.b. */
package lambda;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static P.a_2 remember(int key, Object block, Composer composer) {
        return P.f_2.b(key, block, composer);
    }
}
