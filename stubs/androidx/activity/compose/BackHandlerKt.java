/** Stand-in: androidx.activity.compose.BackHandlerKt (.aar only): BackHandler adds a back callback to the activity found from LocalContext while in the composition; it runs the newest onBack while enabled. */
package androidx.activity.compose;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    /** BackHandler(enabled, onBack); bit 0 of defaults = enabled takes its default (true). */
    public static void BackHandler(boolean enabled, Function0<?> onBack, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        State<Function0<?>> currentOnBack = SnapshotStateKt.rememberUpdatedState(onBack, composer, 0);
        composer.startReplaceGroup(0x4261636b);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new OnBackPressedCallback(isEnabled) {
                @Override
                public void handleOnBackPressed() {
                    currentOnBack.getValue().invoke();
                }
            };
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        OnBackPressedCallback callback = (OnBackPressedCallback) remembered;
        EffectsKt.SideEffect(() -> {
            callback.enabled = isEnabled;
            return Unit.INSTANCE;
        }, composer, 0);
        ComponentActivity activity = ActivityResultRegistryKt.findActivity(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), "OnBackPressedDispatcherOwner");
        EffectsKt.DisposableEffect(activity, callback, scope -> {
            // The callback is added with no lifecycle owner, so it takes back presses even while
            // the activity is not started. The library ties it to LocalLifecycleOwner.
            activity.backCallbacks.add(callback);
            return (DisposableEffectResult) () -> activity.backCallbacks.remove(callback);
        }, composer, 0);
    }
}
