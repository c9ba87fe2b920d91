package helpers;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in: R8-merged activity helpers (.aar only); {@code creationExtras} =
 * ComponentActivity.getDefaultViewModelCreationExtras.
 */
public final class AuthUrlKt {
    private AuthUrlKt() {
    }

    /** activity-compose BackHandler(enabled, onBack); hands on to androidx.activity.compose.BackHandlerKt. */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    public static CreationExtras creationExtras(ComponentActivity activity) {
        return activity.getDefaultViewModelCreationExtras();
    }
}
