/*
 * Hosts the app's Compose screen and routes incoming intents to the chat view model. The
 * constructor registers an activity result launcher while the lifecycle is still below STARTED.
 * onCreate then sets up edge-to-edge system bars, gets the ChatViewModel from the activity's
 * store, and passes the launch intent to handleIntent. Last, it sets the composed content.
 * handleIntent reads viewModel, so onCreate must assign it first; onNewIntent sends later intents
 * through the same route. Three further methods open the alerts channel settings, recolour the
 * system bars and ask the system to add the online tile.
 */
package chat.seal.android;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdgeApi28;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeApi30;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultRegistry;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import callbacks.ResultCallback;

import chat.seal.android.notification.OnlineTileService;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import contract.ActivityContract;

import coroutines.CoroutineUtilsKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.LinkedHashMap;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import androidx.compose.ui.platform.ComposeView;


import androidx.activity.result.ActivityResultRegistry.LifecycleContainer;
import result.RegisteredLauncher;
import result.RegistryObserver;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import runtime.KotlinClassNames;

import app.startup.IntegerConsumer;
import app.startup.SettingsLambda;

import kotlin.text.StringsKt;

import app.ui2.AuthRefreshJob;
import app.ui2.ChatViewModel;
import app.ui2.ServerUrlApplier;

public final class MainActivity extends ComponentActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned only in onCreate; handleIntent throws an uninitialized-property exception if it
     * runs while this is still null.
     */
    public ChatViewModel viewModel;
    /**
     * Launcher bound to the registry key made in the constructor, so its results come back through
     * the same key, contract and ResultCallback.
     */
    public final RegisteredLauncher resultLauncher;

    public MainActivity() {
        // Registers the activity result launcher; this must happen before the activity is started.
        ActivityContract resultContract = new ActivityContract(1);
        ResultCallback callback = new ResultCallback(2, this);
        ActivityResultRegistry registry = resultRegistry;
        // Each registration takes the next value of the shared counter, so keys never repeat: with
        // the counter at 0 the key is "activity_rq#0" and the next one gets 1.
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        LifecycleRegistry lifecycle = lifecycleRegistry;
        // Registering at STARTED or later is refused with an IllegalStateException naming this
        // owner and its state; in the constructor the lifecycle has not started yet.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.getCurrentState()
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        // Gives the key a request code in the registry if it does not already have one.
        registry.registerKey(key);
        LinkedHashMap containers = registry.keyToContainers;
        // An existing container for the key is reused, so several observers share one lifecycle
        // entry; otherwise a new one wraps this activity's lifecycle.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        // The observer is attached to the lifecycle and also kept in the container's list, and the
        // container is stored back under the key.
        RegistryObserver observer = new RegistryObserver(registry, key, callback, resultContract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        // Uses the same key and contract as the observer, so launches made through it are answered
        // by that registration.
        resultLauncher = new RegisteredLauncher(registry, key, resultContract, 0);
    }

    /**
     * Steps run in order: bar styling before super.onCreate, the view model before handleIntent,
     * and the content last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge setup:
        Function1 detectDarkMode = SystemBarStyle.DARK_MODE_DETECTOR;
        // Both bars share one dark-mode detector, which is then evaluated separately against the
        // decor view's resources for each bar.
        SystemBarStyle statusBarStyle = new SystemBarStyle(detectDarkMode);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        boolean statusBarDark = (Boolean) detectDarkMode.invoke(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.invoke(navigationResources);
        // Picks the newest edge-to-edge implementation the device supports, e.g. API 29 gets
        // EdgeToEdgeApi29 and anything below API 28 gets the base EdgeToEdgeImpl.
        int sdk = Build.VERSION.SDK_INT;
        EdgeToEdgeImpl impl;
        if (sdk >= Build.VERSION_CODES.R) {
            impl = new EdgeToEdgeApi30();
        } else if (sdk >= Build.VERSION_CODES.Q) {
            impl = new EdgeToEdgeApi29();
        } else if (sdk >= Build.VERSION_CODES.P) {
            impl = new EdgeToEdgeApi28();
        } else {
            impl = new EdgeToEdgeImpl();
        }
        Window window = getWindow();
        impl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        impl.adjustLayoutInDisplayCutoutMode(getWindow());
        super.onCreate(savedInstanceState);

        // These setters exist only from API 29; turning enforcement off stops the system drawing a
        // contrast scrim behind the transparent bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
            getWindow().setStatusBarContrastEnforced(false);
        }

        androidx.lifecycle.ViewModelStore store = getViewModelStore();
        // The factory comes from the activity's lazily created default, and the creation extras
        // are passed with it.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) defaultFactory.getValue();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = ViewModelProvider.create(store, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
        Class javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        // Resolves the class name used in the view model key.
        String className;
        // Local and anonymous classes get no name and end in the IllegalArgumentException below.
        if (javaClass.isAnonymousClass() || javaClass.isLocalClass()) {
            className = null;
        } else {
            boolean isArray = javaClass.isArray();
            HashMap kotlinNames = KotlinClassNames.classFqNames;
            // For arrays, a primitive component type whose name is in classFqNames gives that name
            // plus "Array", e.g. a mapped "X" gives "XArray"; any other array becomes
            // "kotlin.Array".
            if (isArray) {
                Class componentType = javaClass.getComponentType();
                String primitiveName;
                if (componentType.isPrimitive() && (primitiveName = (String) kotlinNames.get(componentType.getName())) != null) {
                    className = primitiveName.concat("Array");
                } else {
                    className = null;
                }
                if (className == null) {
                    className = "kotlin.Array";
                }
            } else {
                // ChatViewModel takes this branch: a name mapped in classFqNames wins, otherwise
                // the canonical Java name is used.
                className = (String) kotlinNames.get(javaClass.getName());
                if (className == null) {
                    className = javaClass.getCanonicalName();
                }
            }
        }
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the class name, so every lookup for this class in
        // this store returns the same instance, including after the activity is recreated.
        ChatViewModel vm = (ChatViewModel) viewModelProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        viewModel = vm;

        // Runs only after viewModel is set, because handleIntent reads it.
        handleIntent(getIntent());

        SettingsLambda content = new SettingsLambda(0, this);
        ComposableLambdaImpl composable = new ComposableLambdaImpl(1197947076, true, content);
        // Looks at the first child of android.R.id.content; if it is already a ComposeView, only
        // its content is replaced and no new view is added.
        View child = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        if (child instanceof ComposeView) {
            existing = (ComposeView) child;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            // Registers this activity as the owner of the view tree where none is set.
            View decor = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(decor) == null) {
                ViewTreeLifecycleOwner.set(decor, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decor) == null) {
                ViewTreeViewModelStoreOwner.set(decor, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decor) == null) {
                ViewTreeSavedStateRegistryOwner.set(decor, this);
            }
            // The view is added last, after the decor view has owners, so the composition can find
            // them when it attaches.
            setContentView(composeView, ComponentActivityKt.DefaultActivityContentLayoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch intent.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Two routes: a notify-auth deep link starts an AuthRefreshJob with the whole data string; any
     * other intent, including one without data, starts a ServerUrlApplier with three extras, each
     * of which may be null.
     */
    public final void handleIntent(Intent intent) {
        // Deep link for notification authorization:
        var data = intent.getDataString();

        if (data != null && StringsKt.startsWith(data, "sealchat-app://notify-auth?", false)) {
            var vm = viewModel;
            if (vm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(vm), null, null, new AuthRefreshJob(null, data, vm), 3);
            // Returning here keeps deep-link intents off the extras route below.
            return;
        }

        // Open request from the intent extras:
        var instanceId = intent.getStringExtra("sealchat.instance_id");
        var eventId = intent.getStringExtra("sealchat.event_id");
        var path = intent.getStringExtra("sealchat.open_path");

        var vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Launched in the view model's scope, so the work is cancelled when the view model is
        // cleared, not when the activity is recreated.
        CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(vm), null, null, new ServerUrlApplier(vm, instanceId, path, eventId, null), 3);
    }

    /** Opens the system notification settings of the message alerts channel. */
    public final void openMessageNotificationSettings() {
        // The channel id must match the alerts channel created in SealChatApplication.onCreate, or
        // the settings screen has no channel to show.
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())
                .putExtra(Settings.EXTRA_CHANNEL_ID, "sealchat_messages_alerts");
        startActivity(intent);
    }

    /** The web page's status and navigation bar colours, applied to this window. */
    public final void updateSystemBarColors(int statusColor, int navigationColor) {
        // run is called directly, so the colours are applied on the calling thread before this
        // method returns.
        new app.webview.SystemBarsUpdater(this, statusColor, navigationColor, 1).run();
    }

    public final void addOnlineTile() {
        // Not supported:
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }

        var manager = getSystemService(StatusBarManager.class);
        // Names OnlineTileService as the tile the request offers to add.
        var component = new ComponentName(this, OnlineTileService.class);

        // The system shows its own prompt; the result code is delivered to IntegerConsumer on the
        // main executor.
        manager.requestAddTileService(
                component, getString(R.string.tile_label),
                Icon.createWithResource(this, R.drawable.ic_online_tile),
                getMainExecutor(), new IntegerConsumer());
    }
}
