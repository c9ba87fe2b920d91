/*
 * Holds a composition local whose factory returns null, so reading it with no provider gives null;
 * structural equality decides whether a newly provided value counts as changed.
 */
package compose.support;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class FallbackProvidedValues {
    public static final DynamicProvidableCompositionLocal FALLBACK_LOCAL;

    static {
        var factory = RandomUuidLambda.NULL_FALLBACK;
        var policy = SnapshotStateKt.structuralEqualityPolicy();
        FALLBACK_LOCAL = new DynamicProvidableCompositionLocal(policy, factory);
    }
}
