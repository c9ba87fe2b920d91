package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

import callbacks.ResultCallback;

import contract.ActivityContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in: androidx.activity.result.ActivityResultRegistry (.aar only) as ComponentActivity
 * makes it. Each registered key gets a request code; launching starts the contract's intent for
 * a result, or asks for permissions; the activity hands results back through dispatchResult,
 * which calls the key's callback while its lifecycle is started, or keeps the result until then.
 */
public class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x00010000;

    private final Activity activity;
    private final Random random = new Random();
    private final Map<Integer, String> rcToKey = new HashMap<>();
    private final Map<String, Integer> keyToRc = new HashMap<>();
    private final Map<String, ResultCallback> keyToCallback = new HashMap<>();
    private final Map<String, ActivityContract> keyToContract = new HashMap<>();
    private final ArrayList<String> launchedKeys = new ArrayList<>();
    /**
     * These pending results live only in memory. The library saves them, with the key and
     * request-code maps, in the saved instance state.
     */
    private final Map<String, Object> parsedPendingResults = new HashMap<>();
    private final Map<String, PendingResult> pendingResults = new HashMap<>();

    /** Lifecycle containers of the registered keys. */
    public final LinkedHashMap keyToContainers = new LinkedHashMap();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (keyToRc.get(key) != null) {
            return;
        }
        int rc;
        do {
            rc = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        } while (rcToKey.containsKey(rc));
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    /** Called by the key's lifecycle observer on ON_START: results go to the callback from now on. */
    public void startDelivery(String key, ResultCallback callback, ActivityContract contract) {
        keyToCallback.put(key, callback);
        keyToContract.put(key, contract);
        if (parsedPendingResults.containsKey(key)) {
            Object parsed = parsedPendingResults.remove(key);
            callback.onActivityResult(parsed);
        }
        PendingResult pending = pendingResults.remove(key);
        if (pending != null) {
            callback.onActivityResult(contract.parseResult(pending.resultCode, pending.data));
        }
    }

    /** Called by the key's lifecycle observer on ON_STOP: results are kept until the next start. */
    public void stopDelivery(String key) {
        keyToCallback.remove(key);
        keyToContract.remove(key);
    }

    /** Launch through a registered key (ActivityResultLauncher.launch). */
    public void launch(String key, ActivityContract contract, Object input) {
        Integer rc = keyToRc.get(key);
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        launchedKeys.add(key);
        try {
            onLaunch(rc, contract, input);
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    private void onLaunch(int requestCode, ActivityContract contract, Object input) {
        ActivityContract.SynchronousResult synchronousResult = contract.getSynchronousResult(activity, input);
        if (synchronousResult != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronousResult.value));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (intent.getExtras() != null && intent.getExtras().getClassLoader() == null) {
            intent.setExtrasClassLoader(activity.getClassLoader());
        }
        if (ActivityContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(ActivityContract.EXTRA_PERMISSIONS);
            activity.requestPermissions(permissions != null ? permissions : new String[0], requestCode);
        } else {
            // Unlike the library, an intent-sender request and an options bundle in the intent are
            // not handled. Every other intent goes to startActivityForResult without options.
            activity.startActivityForResult(intent, requestCode, null);
        }
    }

    /** A result from the activity (onActivityResult / onRequestPermissionsResult); false if the code is not ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultCallback callback = keyToCallback.get(key);
        if (callback != null && launchedKeys.contains(key)) {
            callback.onActivityResult(keyToContract.get(key).parseResult(resultCode, data));
            launchedKeys.remove(key);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.put(key, new PendingResult(resultCode, data));
        }
        return true;
    }

    /** A result known at launch time. */
    public boolean dispatchResult(int requestCode, Object result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultCallback callback = keyToCallback.get(key);
        if (callback == null) {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        } else if (launchedKeys.remove(key)) {
            callback.onActivityResult(result);
        }
        return true;
    }

    /** Forgets a key, when its lifecycle is destroyed. */
    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        keyToCallback.remove(key);
        keyToContract.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = (LifecycleContainer) keyToContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }

    /**
     * ActivityResultRegistry.LifecycleContainer: the lifecycle a registered key follows and the
     * observers added to it for that key.
     */
    public static final class LifecycleContainer {
        public final LifecycleRegistry lifecycle;
        public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

        public LifecycleContainer(LifecycleRegistry lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void clearObservers() {
            for (LifecycleEventObserver observer : observers) {
                lifecycle.removeObserver(observer);
            }
            observers.clear();
        }
    }

    private static final class PendingResult {
        final int resultCode;
        final Intent data;

        PendingResult(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
