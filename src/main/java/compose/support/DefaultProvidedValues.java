package compose.support;

import composer.LocalDefinition;
import composer.StateSnapshot;

/**
 * Composition local whose default value factory returns null.
 */
public abstract class DefaultProvidedValues {
    public static final LocalDefinition DEFAULT_LOCAL;

    static {
        var factory = RandomUuidLambda.EMPTY_FIRST;
        var policy = StateSnapshot.DEFAULT;
        DEFAULT_LOCAL = new LocalDefinition(policy, factory);
    }
}
