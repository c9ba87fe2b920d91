/*
 * Supplies values for composition locals. RANDOM_UUID returns a new random UUID string on each
 * call, always 36 characters with hyphens. NULL_DEFAULT and NULL_FALLBACK return null and serve as
 * the factories of DefaultProvidedValues and FallbackProvidedValues.
 */
package compose.support;

import kotlin.jvm.functions.Function0;

import java.util.UUID;

import kotlin.jvm.internal.Lambda;

public final class RandomUuidLambda extends Lambda implements Function0 {
    public static final RandomUuidLambda RANDOM_UUID = new RandomUuidLambda(0, 0);
    public static final RandomUuidLambda NULL_DEFAULT = new RandomUuidLambda(0, 1);
    public static final RandomUuidLambda NULL_FALLBACK = new RandomUuidLambda(0, 2);

    public final int kind;

    public RandomUuidLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                var uuid = UUID.randomUUID();
                return uuid.toString();
            }
            // Kind 1 and every other kind except 0 return null.
            case 1:
                return null;
            default:
                return null;
        }
    }
}
