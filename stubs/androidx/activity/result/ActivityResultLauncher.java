package androidx.activity.result;

/**
 * Stand-in: androidx.activity.result.ActivityResultLauncher (.aar only): launch(input) starts
 * the registered contract with input. A launcher without a launch of its own
 * (compose.support.HolderLauncher) cannot launch.
 */
public abstract class ActivityResultLauncher {
    public void launch(Object input) {
        throw new UnsupportedOperationException("This ActivityResultLauncher cannot launch");
    }
}
