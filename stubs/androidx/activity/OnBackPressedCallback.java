package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in: androidx.activity.OnBackPressedCallback (.aar only): enabled flag, the listener told
 * when it changes, and handleOnBackPressed.
 */
public abstract class OnBackPressedCallback {
    /**
     * Writing enabled does not call enabledChangedCallback, unlike the library's setter.
     */
    public boolean enabled;
    public Function0 enabledChangedCallback;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
