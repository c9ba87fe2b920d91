package result;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.v_2;

import java.util.ArrayList;

/**
 * Stand-in: ActivityResultRegistry.LifecycleContainer (.aar only): the lifecycle a registered
 * key follows and the observers added to it for that key.
 */
public final class LifecycleContainer {
    public final v_2 lifecycle;
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleContainer(v_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clearObservers() {
        for (LifecycleEventObserver observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
