/** Stand-in: androidx.activity.compose.ActivityResultRegistryKt (.aar only): rememberLauncherForActivityResult registers the contract with the activity's result registry (found from LocalContext) while in the composition, and hands results to the newest onResult. */
package androidx.activity.compose;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import callbacks.ResultCallback;

import contract.ActivityContract;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

import result.RegisteredLauncher;

public final class ActivityResultRegistryKt {
    private ActivityResultRegistryKt() {
    }

    /** The ManagedActivityResultLauncher of contract; results go to onResult. */
    public static ManagedActivityResultLauncher rememberLauncherForActivityResult(ActivityContract contract, Function1<Object, ?> onResult, Composer composer, int changed) {
        State<Function1<Object, ?>> currentOnResult = SnapshotStateKt.rememberUpdatedState(onResult, composer, 0);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ActivityResultRegistry registry = findActivity(context, "ActivityResultRegistryOwner").resultRegistry;

        composer.startReplaceGroup(0x4c61756e);
        Object key = composer.rememberedValue();
        if (key == Composer.Companion.getEmpty()) {
            // The key is kept with remember, not rememberSaveable as in the library, so it does
            // not survive activity recreation.
            key = UUID.randomUUID().toString();
            composer.updateRememberedValue(key);
        }
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.Companion.getEmpty()) {
            launcher = new ManagedActivityResultLauncher(new ActivityResultLauncherHolder());
            composer.updateRememberedValue(launcher);
        }
        composer.endReplaceGroup();

        ManagedActivityResultLauncher managed = (ManagedActivityResultLauncher) launcher;
        String registryKey = (String) key;
        EffectsKt.DisposableEffect(registry, registryKey, contract, scope -> {
            registry.registerKey(registryKey);
            registry.startDelivery(registryKey, new ResultCallback(0, currentOnResult), contract);
            managed.launcherHolder.launcher = new RegisteredLauncher(registry, registryKey, contract, 0);
            return (DisposableEffectResult) () -> {
                managed.launcherHolder.launcher = null;
                registry.unregister(registryKey);
            };
        }, composer, 0);
        return managed;
    }

    /** The ComponentActivity behind context: the owner named {@code owner} (e.g. ActivityResultRegistryOwner). */
    static ComponentActivity findActivity(Context context, String owner) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof ComponentActivity) {
                return (ComponentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("No " + owner + " was provided via Local" + owner);
    }
}
