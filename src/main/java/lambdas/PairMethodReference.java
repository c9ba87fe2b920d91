package lambdas;

import chat.seal.android.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bound two-argument method reference: kind 2 is MainActivity.updateSystemBarColors(status, nav).
 */
public final class PairMethodReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public final int kind;

    public PairMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * The kind is not checked. Both arguments must be Numbers, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object status, Object navigation) {
        ((MainActivity) this.receiver).updateSystemBarColors(((Number) status).intValue(), ((Number) navigation).intValue());
        return Unit.INSTANCE;
    }
}
