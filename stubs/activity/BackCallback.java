package activity;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in: androidx.activity.OnBackPressedCallback (.aar only): enabled flag, the listener told
 * when it changes, and {@code handleBack} = handleOnBackPressed.
 */
public abstract class BackCallback {
    public boolean enabled;
    public Function0 enabledChangedCallback;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBack();
}
