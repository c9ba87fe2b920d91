package result;

import androidx.activity.result.ActivityResultRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ResultCallback;

import contract.ActivityContract;

/**
 * Stand-in: the lifecycle observer that ActivityResultRegistry.register adds for a key (.aar
 * only): results reach the callback between ON_START and ON_STOP; ON_DESTROY unregisters the key.
 */
public final class RegistryObserver implements LifecycleEventObserver {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ActivityContract contract;

    public RegistryObserver(ActivityResultRegistry registry, String key, ResultCallback callback, ActivityContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.startDelivery(key, callback, contract);
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.stopDelivery(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
