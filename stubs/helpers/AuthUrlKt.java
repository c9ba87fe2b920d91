package helpers;

import activity.HostActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in: R8-merged activity helpers (.aar only); {@code creationExtras} =
 * ComponentActivity.getDefaultViewModelCreationExtras.
 */
public final class AuthUrlKt {
    private AuthUrlKt() {
    }

    public static CreationExtras creationExtras(HostActivity activity) {
        return activity.getDefaultViewModelCreationExtras();
    }
}
