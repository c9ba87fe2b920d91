package Q1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stand-in: adapter for kotlin.jvm.internal.FunctionReferenceImpl under its renamed name (constructor order arity, owner, receiver, name, signature; field a = bound receiver); extends the real class. */
public abstract class a_2 extends FunctionReferenceImpl {
    public final Object a;

    public a_2(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.a = receiver;
    }
}
