/*
 * Holds a composition local whose factory returns null, so reading it with no provider gives null;
 * structural equality decides whether a newly provided value counts as changed.
 */
package compose.support;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultProvidedValues {
    public static final DynamicProvidableCompositionLocal DEFAULT_LOCAL;

    static {
        var factory = RandomUuidLambda.NULL_DEFAULT;
        var policy = SnapshotStateKt.structuralEqualityPolicy();
        DEFAULT_LOCAL = new DynamicProvidableCompositionLocal(policy, factory);
    }
}
