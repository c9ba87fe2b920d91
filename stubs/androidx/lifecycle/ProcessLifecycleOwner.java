package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in: androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, .aar only). The lifecycle
 * of the whole app process, built from the activities' lifecycles: ON_START when the first
 * activity starts, ON_STOP (after a short delay, so a configuration change does not count) when
 * the last one stops. It attaches to the running Application when it is first used. When that
 * Application is replaced (a new run of the app in the same JVM, as between Robolectric tests),
 * it starts over with the new one: the old run's observers and counts are dropped.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    static final long TIMEOUT_MS = 700;

    private static ProcessLifecycleOwner instance;

    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this) {
        @Override
        public void addObserver(LifecycleObserver observer) {
            followApplication();
            observers.add(observer);
            super.addObserver(observer);
        }
    };

    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private Application application;
    private Callbacks callbacks;
    private Handler handler;

    private final Runnable delayedPauseRunnable = () -> {
        dispatchPauseIfNeeded();
        dispatchStopIfNeeded();
    };

    private ProcessLifecycleOwner() {
    }

    public static synchronized ProcessLifecycleOwner get() {
        if (instance == null) {
            instance = new ProcessLifecycleOwner();
        }
        instance.followApplication();
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    void activityPaused() {
        resumedCounter--;
        if (resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    void activityStopped() {
        startedCounter--;
        dispatchStopIfNeeded();
    }

    void dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }

    private void followApplication() {
        Application app = ActivityThread.currentApplication();
        if (app == application) {
            return;
        }
        if (application != null) {
            callbacks.active = false;
            handler.removeCallbacks(delayedPauseRunnable);
            for (LifecycleObserver observer : observers) {
                registry.removeObserver(observer);
            }
            observers.clear();
            startedCounter = 0;
            resumedCounter = 0;
            if (!pauseSent) {
                pauseSent = true;
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            if (!stopSent) {
                stopSent = true;
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
        }
        application = app;
        handler = new Handler(Looper.getMainLooper());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        callbacks = new Callbacks();
        app.registerActivityLifecycleCallbacks(callbacks);
    }

    private final class Callbacks implements Application.ActivityLifecycleCallbacks {
        boolean active = true;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        // From API 29 the "post" callbacks report start/resume once the activity's own
        // onStart/onResume have run.
        @Override
        public void onActivityPostStarted(Activity activity) {
            if (active) {
                activityStarted();
            }
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            if (active) {
                activityResumed();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Below API 29 the library counts from a ReportFragment, after the activity's own
            // onStart has run. This application callback runs from within the activity's
            // super.onStart. onActivityResumed below works the same way.
            if (active && Build.VERSION.SDK_INT < 29) {
                activityStarted();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (active && Build.VERSION.SDK_INT < 29) {
                activityResumed();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (active) {
                activityPaused();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (active) {
                activityStopped();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
