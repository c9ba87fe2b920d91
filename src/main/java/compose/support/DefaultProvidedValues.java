package compose.support;

import composer.LocalDefinition;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Composition local whose default value factory returns null.
 */
public abstract class DefaultProvidedValues {
    public static final LocalDefinition DEFAULT_LOCAL;

    static {
        var factory = RandomUuidLambda.EMPTY_FIRST;
        var policy = SnapshotStateKt.structuralEqualityPolicy();
        DEFAULT_LOCAL = new LocalDefinition(policy, factory);
    }
}
