package activity;

/**
 * Stand-in: ComponentActivity's back-press fallback (.aar only): the platform's own
 * onBackPressed of the activity.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void superOnBackPressed(HostActivity activity) {
        activity.superOnBackPressed();
    }
}
