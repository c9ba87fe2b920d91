package d;

import f.g_2;

/**
 * Stand-in: androidx.activity.compose.ManagedActivityResultLauncher (.aar only) under its
 * renamed name: a launcher whose real registry launcher sits in the holder {@code f}
 * (ActivityResultLauncherHolder, field {@code a}) and may change between compositions.
 */
public final class i_2 extends g_2 {
    public final Holder f;

    public i_2(Holder f) {
        this.f = f;
    }

    @Override
    public void M(Object input) {
        g_2 launcher = f.a;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.M(input);
    }

    /** ActivityResultLauncherHolder: the current registry launcher. */
    public static final class Holder {
        public g_2 a;
    }
}
