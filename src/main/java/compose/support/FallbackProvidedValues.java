package compose.support;

import composer.LocalDefinition;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Composition local whose default value factory also returns null, kept separate from
 * DefaultProvidedValues.
 */
public abstract class FallbackProvidedValues {
    public static final LocalDefinition FALLBACK_LOCAL;

    static {
        var factory = RandomUuidLambda.EMPTY_SECOND;
        var policy = SnapshotStateKt.structuralEqualityPolicy();
        FALLBACK_LOCAL = new LocalDefinition(policy, factory);
    }
}
