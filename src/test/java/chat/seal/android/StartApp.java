package chat.seal.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.service.quicksettings.Tile;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;

import app.webview.CaptureBridge;

import chat.seal.android.notification.OnlineTileService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Starts the app in its host, Robolectric: the Application from the manifest and MainActivity
 * through its lifecycle. Prints what the screen shows, again whenever it changes, and keeps the
 * main looper running until standard input ends. Lines read from standard input drive the screen:
 * "type TEXT" (into the first field), "type #TAG TEXT", "click TEXT", "toggle LABEL" (the switch
 * by that label), "touch X Y" (a tap on the touch screen), "back" (the back button), "print".
 * It also plays the phone's system for the app, printing what it does: it answers permission
 * requests ("allow", "deny"), creates and starts the services the app starts and destroys the ones
 * it stops, hands intents for MainActivity to it and prints other started activities, shows the
 * posted notifications ("tap ID" sends one's content intent), hands a link to the app ("open URL"),
 * sends BOOT_COMPLETED ("boot"), shows and clicks the Quick Settings tile ("tile", "tile click") and
 * does what the page's capture script does once the web app is signed in ("capture TOKEN"). When
 * MainActivity finishes it is destroyed, and the next intent for it starts a new one. Text the app
 * puts on the clipboard is printed.
 * Not a test (surefire does not pick it up): run main().
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.WebEngine.class)
public class StartApp {
    private static final String END = "\u0000end";

    private final Application application = (Application) org.robolectric.RuntimeEnvironment.getApplication();
    private final ShadowApplication system = shadowOf(application);
    private final NotificationManager notifications = application.getSystemService(NotificationManager.class);
    private final ClipboardManager clipboard = application.getSystemService(ClipboardManager.class);
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /** The running MainActivity and its screen; null once it has finished, until an intent starts it again. */
    private ActivityController<MainActivity> controller;
    private ScreenDriver screen;
    private ShadowActivity.PermissionsRequest answered;
    private OnlineTileService tile;
    private int startId;
    /** The page view the web engine last looked at, the URL it last loaded and how often it went back. */
    private WebView engineView;
    private String engineLoaded;
    private int engineBacks;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        LinkedBlockingQueue<String> input = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    input.add(line);
                }
            } catch (Exception ignored) {
                // standard input is gone: stop as at its end
            }
            input.add(END);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();

        clipboard.addPrimaryClipChangedListener(this::printClipboard);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = new ScreenDriver(controller.get());
        String shown = null;
        while (true) {
            ScreenDriver.idleFor(Duration.ofMillis(100));
            actAsTheSystem();
            String now = shown();
            if (!now.equals(shown)) {
                shown = now;
                print(now);
            }
            String command = input.poll(100, TimeUnit.MILLISECONDS);
            if (command == null) {
                continue;
            }
            if (command.equals(END)) {
                break;
            }
            try {
                run(command.trim());
            } catch (AssertionError | RuntimeException | PendingIntent.CanceledException e) {
                System.out.println("! " + e.getMessage());
            }
        }
    }

    private void run(String command) throws InterruptedException, PendingIntent.CanceledException {
        if (command.isEmpty()) {
            return;
        }
        if (command.equals("print")) {
            print(shown());
        } else if (command.equals("allow") || command.equals("deny")) {
            answerPermissions(command.equals("allow"));
        } else if (command.startsWith("tap ")) {
            tap(Integer.parseInt(command.substring(4).trim()));
        } else if (command.startsWith("open ")) {
            open(command.substring(5).trim());
        } else if (command.equals("boot")) {
            System.out.println("* sends " + Intent.ACTION_BOOT_COMPLETED);
            application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        } else if (command.equals("tile")) {
            if (tile == null) {
                tile = Robolectric.buildService(OnlineTileService.class).create().get();
            }
            tile.onStartListening();
            for (int wait = 0; wait < 40 && tile.getQsTile().getLabel() == null; wait++) {
                ScreenDriver.idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            ScreenDriver.idleFor(Duration.ofMillis(300));
            System.out.println(tileLine());
        } else if (command.equals("tile click")) {
            if (tile == null) {
                throw new IllegalStateException("no tile yet: type \"tile\" first");
            }
            System.out.println("* clicks the tile");
            tile.onClick();
        } else if (command.startsWith("capture ")) {
            capture(command.substring(8).trim(), screen());
        } else if (command.startsWith("touch ")) {
            String[] at = command.substring(6).trim().split("\\s+");
            touch(Float.parseFloat(at[0]), Float.parseFloat(at[1]));
        } else if (command.equals("back")) {
            back();
        } else if (command.startsWith("type ")) {
            String rest = command.substring(5);
            if (rest.startsWith("#") && rest.indexOf(' ') > 0) {
                screen().type(rest.substring(1, rest.indexOf(' ')), rest.substring(rest.indexOf(' ') + 1));
            } else {
                screen().type(null, rest);
            }
        } else if (command.startsWith("click ")) {
            screen().click(command.substring(6));
        } else if (command.startsWith("toggle ")) {
            screen().toggle(command.substring(7));
        } else {
            System.out.println("! commands: type TEXT | type #TAG TEXT | click TEXT | toggle LABEL | touch X Y | back | print"
                    + " | allow | deny | tap ID | open URL | boot | tile | tile click | capture TOKEN");
        }
    }

    /** What the phone's system does for the app between two looks at the screen: services and started activities. */
    private void actAsTheSystem() {
        for (Map.Entry<String, ServiceController<? extends Service>> entry : Map.copyOf(services).entrySet()) {
            if (shadowOf(entry.getValue().get()).isStoppedBySelf()) {
                stopService(entry.getKey());
            }
        }
        // Stops first: the app stops a service before it starts it again (switching instances).
        for (Intent intent; (intent = system.getNextStoppedService()) != null; ) {
            stopService(intent.getComponent().getClassName());
        }
        for (Intent intent; (intent = system.getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(serviceClass(name), intent).create();
                services.put(name, service);
            }
            System.out.println("* service started " + name + " " + intent.getAction());
            service.withIntent(intent).startCommand(0, ++startId);
        }
        actAsTheWebEngine();
        for (Intent intent; (intent = system.getNextStartedActivity()) != null; ) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                continue; // shown as a permission request
            }
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
                toMainActivity(intent);
            } else {
                System.out.println("→ opens " + intent);
            }
        }
    }

    /** The page's engine takes a touch on the page, as a phone's does; Robolectric's WebView has no engine and leaves it. */
    @Implements(WebView.class)
    public static class WebEngine extends ShadowWebView {
        @Implementation(methodName = "onTouchEvent")
        protected boolean takeTouch(MotionEvent event) {
            return true;
        }
    }

    /**
     * What the page's engine does and Robolectric's WebView does not: a loaded URL enters the WebView's
     * history, and the page client hears of it (doUpdateVisitedHistory), as it does of going back.
     */
    private void actAsTheWebEngine() {
        WebView web = screen == null ? null : screen.webView();
        if (web == null) {
            return;
        }
        ShadowWebView engine = shadowOf(web);
        if (web != engineView) {
            engineView = web;
            engineLoaded = null;
            engineBacks = 0;
        }
        String url = engine.getLastLoadedUrl();
        boolean visited = false;
        if (url != null && !url.equals(engineLoaded)) {
            engineLoaded = url;
            engine.pushEntryToHistory(url);
            visited = true;
        }
        if (engine.getGoBackInvocations() != engineBacks) {
            engineBacks = engine.getGoBackInvocations();
            visited = true;
        }
        if (visited && engine.getWebViewClient() != null) {
            engine.getWebViewClient().doUpdateVisitedHistory(web, web.getUrl(), false);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(String name) {
        try {
            return (Class<? extends Service>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no service " + name, e);
        }
    }

    private void stopService(String name) {
        ServiceController<? extends Service> service = services.remove(name);
        if (service != null) {
            System.out.println("* service stopped " + name);
            service.destroy();
        }
    }

    /** What the screen shows, then the system's lines; the home screen while MainActivity is not running. */
    private String shown() {
        return (screen == null ? "(the home screen: MainActivity is not running)\n" : screen.screen()) + systemLines();
    }

    /** The permission request waiting for an answer and the posted notifications, one line each. */
    private String systemLines() {
        StringBuilder out = new StringBuilder();
        ShadowActivity.PermissionsRequest request = pendingRequest();
        if (request != null) {
            out.append("? permission ").append(String.join(", ", request.requestedPermissions)).append(": allow | deny\n");
        }
        for (StatusBarNotification posted : notifications.getActiveNotifications()) {
            android.os.Bundle extras = posted.getNotification().extras;
            out.append("notification ").append(posted.getId()).append(' ').append(posted.getNotification().getChannelId())
                    .append(" \"").append(extras.getCharSequence(android.app.Notification.EXTRA_TITLE))
                    .append("\" \"").append(extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append("\"\n");
        }
        return out.toString();
    }

    private ScreenDriver screen() {
        if (screen == null) {
            throw new IllegalStateException("MainActivity is not running: tap a notification or open a link");
        }
        return screen;
    }

    private ShadowActivity.PermissionsRequest pendingRequest() {
        if (controller == null) {
            return null;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        return request == answered ? null : request;
    }

    /** Answers the pending request through the activity's own result path, as the system's permission dialog does. */
    private void answerPermissions(boolean allow) {
        ShadowActivity.PermissionsRequest request = pendingRequest();
        if (request == null) {
            throw new IllegalStateException("no permission request is waiting");
        }
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            system.grantPermissions(request.requestedPermissions);
        }
        System.out.println("* permission " + String.join(", ", request.requestedPermissions) + (allow ? " allowed" : " denied"));
        Intent data = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, controller.get(), "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"),
                ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, data),
                ClassParameter.from(String.class, "permission answer"));
    }

    private void tap(int id) throws PendingIntent.CanceledException {
        for (StatusBarNotification posted : notifications.getActiveNotifications()) {
            if (posted.getId() == id) {
                System.out.println("* taps notification " + id);
                posted.getNotification().contentIntent.send();
                if ((posted.getNotification().flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
                    notifications.cancel(posted.getTag(), id);
                }
                return;
            }
        }
        throw new IllegalStateException("no notification " + id);
    }

    /** Hands a link to the app that the manifest's filters give it, as the system does. */
    private void open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = application.getPackageManager().resolveActivity(intent, 0);
        if (target == null || !target.activityInfo.name.equals(MainActivity.class.getName())) {
            throw new IllegalStateException("the app has no filter for " + url);
        }
        toMainActivity(intent.setClassName(application, target.activityInfo.name));
    }

    /** The running MainActivity gets the intent (it is singleTop); without one, the intent starts a new MainActivity. */
    private void toMainActivity(Intent intent) {
        if (controller == null) {
            System.out.println("* starts MainActivity with " + intent);
            controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
            screen = new ScreenDriver(controller.get());
            return;
        }
        System.out.println("* MainActivity gets " + intent);
        controller.newIntent(intent);
    }

    /** A tap on the touch screen at x, y (pixels of the window): a touch down and up to the activity's window. */
    private void touch(float x, float y) {
        screen();
        System.out.println("* touches " + x + " " + y);
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            controller.get().dispatchTouchEvent(event);
            event.recycle();
        }
        ScreenDriver.idle();
    }

    /** The back button: a key down and up to the activity, as the system sends it; a finished activity is destroyed. */
    private void back() {
        screen();
        System.out.println("* presses back");
        MainActivity activity = controller.get();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ScreenDriver.idle();
        if (activity.isFinishing()) {
            System.out.println("* MainActivity finished");
            controller.pause().stop().destroy();
            controller = null;
            screen = null;
        }
    }

    /** Text the app put on the clipboard, its first lines. */
    private void printClipboard() {
        ClipData clip = clipboard.getPrimaryClip();
        String text = clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).getText());
        String[] lines = text.split("\n", -1);
        System.out.println("* clipboard: " + String.join("\n  ", java.util.Arrays.copyOf(lines, Math.min(lines.length, 5)))
                + (lines.length > 5 ? "\n  … (" + lines.length + " lines)" : ""));
    }

    private String tileLine() {
        Tile shown = tile.getQsTile();
        int state = shown.getState();
        return "tile \"" + shown.getLabel() + "\" "
                + (state == Tile.STATE_ACTIVE ? "active" : state == Tile.STATE_INACTIVE ? "inactive" : "unavailable");
    }

    /** What the page's capture script does once the web app is signed in: the account's Authorization to the app's bridge. */
    private static void capture(String token, ScreenDriver screen) {
        WebView web = screen.webView();
        if (web == null) {
            throw new IllegalStateException("no web page on the screen");
        }
        System.out.println("* the page hands Bearer " + token + " to " + CaptureBridge.NAME);
        ((CaptureBridge) shadowOf(web).getJavascriptInterface(CaptureBridge.NAME)).capture("Bearer " + token);
    }

    private static void print(String screen) {
        System.out.println("---- screen");
        System.out.print(screen);
        System.out.flush();
    }
}
