package Y;

/** Bound no-argument method references under the name SettingsLambda and SettingsScreenContent use: kind 7 or 8, see ActionMethodReference. */
public final class e_2 extends lambdas.ActionMethodReference {
    public e_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
