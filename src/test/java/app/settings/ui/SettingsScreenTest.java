package app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.session.SessionRepository;
import app.session.InstanceUpdate;
import app.session.StoredSession;

import chat.seal.android.MainActivity;
import chat.seal.android.SealChatApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import model.ConnectionState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import androidx.compose.ui.platform.ComposeView;

/** The settings overlay and the debug panel, from the start of MainActivity with one stored instance. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /** Nothing listens here, so the start's capability refresh fails at once and changes nothing. */
    private static final String BASE = "http://127.0.0.1:9";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void storeInstance() {
        // The session store outlives an Application in the test JVM; each test starts from one instance.
        store((repository, c) -> repository.edit((prefs, c2) -> {
            ((androidx.datastore.preferences.core.MutablePreferences) prefs).clear();
            return kotlin.Unit.INSTANCE;
        }, c));
        // Passing true makes BASE the current instance.
        store((repository, c) -> repository.updateInstance(new InstanceUpdate(session(BASE), true), c));
    }

    @After
    public void finish() {
        // The controller is null when a test fails before start.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void settingsOpenFromTheWebScreenAndBackReturnsToIt() {
        start();
        openSettings();
        assertNotNull("the instance list", text("实例地址"));
        assertNotNull("the current instance is listed", text(BASE));

        click(text("返回"));
        // Back closes settings: the back button goes away and the settings button returns.
        waitFor(() -> text("返回") == null && text("设置") != null);
        assertNotNull(webView());
    }

    @Test
    public void switchesAreStoredAndShownAgainAfterARestart() {
        start();
        openSettings();
        for (String title : new String[]{"调试模式", "隐藏敏感通知正文", "隐藏网页设置按钮"}) {
            // A fresh store has every switch off.
            assertFalse(title, switchOf(title).isChecked());
            click(switchOf(title));
            // Store writes are asynchronous, so the switch turns on only once the stored value
            // flows back.
            waitFor(() -> switchOf(title).isChecked());
        }
        waitFor(() -> text("调试模式（拖动此处）") != null);

        // A new activity after destroy must read the switches from the store.
        controller.pause().stop().destroy();
        start();
        // The settings button is hidden now; five taps in the web page's top-right corner open settings.
        waitFor(() -> webView() != null && text("调试模式（拖动此处）") != null);
        assertNull("the settings button is hidden", text("设置"));
        WebView web = webView();
        // Each down and up pair at width−10, 10 is one tap in the top-right corner.
        for (int i = 0; i < 5; i++) {
            float x = web.getWidth() - 10f;
            touch(web, MotionEvent.ACTION_DOWN, x, 10f);
            touch(web, MotionEvent.ACTION_UP, x, 10f);
        }
        waitFor(() -> text("返回") != null);
        for (String title : new String[]{"调试模式", "隐藏敏感通知正文", "隐藏网页设置按钮"}) {
            assertTrue(title, switchOf(title).isChecked());
        }
    }

    @Test
    public void bannerHelpOpensTheAlertChannelSettings() {
        start();
        openSettings();
        click(text("横幅与通知权限"));
        waitFor(() -> text("横幅通知设置") != null);
        assertTrue(textContaining("消息横幅由系统通知渠道控制") != null);

        click(text("打开系统设置"));
        waitFor(() -> text("横幅通知设置") == null);
        // Robolectric records the intent instead of opening system settings.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals("sealchat_messages_alerts", intent.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        assertEquals(activity.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void statusPanelShowsTheConnectionStateAndTheLastError() {
        start();
        openSettings();
        // The state is set in the store directly, and the panel follows it.
        store((repository, c) -> repository.setConnectionState(ConnectionState.NETWORK_UNAVAILABLE, c));
        waitFor(() -> text("连接状态：网络不可用") != null);

        click(tag("add-instance"));
        waitFor(() -> tag("instance-input") != null);
        ((EditText) tag("instance-input")).setText("ftp://chat.example");
        waitFor(() -> tag("confirm-add-instance").isEnabled());
        click(tag("confirm-add-instance"));
        waitFor(() -> text("实例地址无效") != null);
        // The error line sits in the status panel, under the state line and above the switches.
        ViewGroup list = (ViewGroup) text("当前实例").getParent();
        int state = list.indexOfChild(text("连接状态：网络不可用"));
        int error = list.indexOfChild(text("实例地址无效"));
        assertTrue(state > list.indexOfChild(text("当前实例")) && error > state
                && error < list.indexOfChild((View) text("在线消息通知").getParent()));
    }

    @Test
    public void debugPanelDragsFoldsAndCopiesTheSessionLog() {
        // Debug mode is set before start so the panel is shown at once.
        store((repository, c) -> repository.setDebugMode(true, c));
        start();
        waitFor(() -> text("调试模式（拖动此处）") != null);
        View header = (View) text("调试模式（拖动此处）").getParent();
        // The translation is read on the panel, two levels above the header row.
        View panel = (View) header.getParent().getParent();

        // The drag from 100,100 to 160,130 must move the panel by exactly 60 and 30; the middle
        // move leaves the total unchanged.
        touch(header, MotionEvent.ACTION_DOWN, 100f, 100f);
        touch(header, MotionEvent.ACTION_MOVE, 130f, 110f);
        touch(header, MotionEvent.ACTION_MOVE, 160f, 130f);
        touch(header, MotionEvent.ACTION_UP, 160f, 130f);
        waitFor(() -> panel.getTranslationX() == 60f && panel.getTranslationY() == 30f);

        assertNotNull("details shown", textContaining("服务："));
        click(text("折叠"));
        waitFor(() -> text("展开") != null && textContaining("服务：") == null);
        click(text("展开"));
        waitFor(() -> text("折叠") != null && textContaining("服务：") != null);

        List<String> lines = new ArrayList<>();
        ViewGroup details = (ViewGroup) textContaining("服务：").getParent();
        for (int i = 0; i < details.getChildCount(); i++) {
            if (details.getChildAt(i) instanceof TextView && !(details.getChildAt(i).getParent() instanceof CompoundButton)) {
                lines.add(((TextView) details.getChildAt(i)).getText().toString());
            }
        }
        // The first line is the panel's title.
        assertEquals("调试模式", lines.get(0));
        click(text("复制日志"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied log is the panel's text lines joined with newlines.
        assertEquals(String.join("\n", lines), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void instanceListSwitchesAndDeletesAfterConfirming() {
        String other = "http://127.0.0.2:9";
        // Passing false adds the instance without making it current.
        store((repository, c) -> repository.updateInstance(new InstanceUpdate(session(other), false), c));
        start();
        openSettings();
        assertTrue("the current instance is selected", child(row(BASE), CompoundButton.class).isChecked());
        assertFalse(child(row(other), CompoundButton.class).isChecked());

        // Switching turns to the web screen; the list then has the other instance selected.
        click(row(other));
        waitFor(() -> text("返回") == null);
        openSettings();
        waitFor(() -> child(row(other), CompoundButton.class).isChecked() && !child(row(BASE), CompoundButton.class).isChecked());

        click(inside(row(BASE), "删除"));
        waitFor(() -> text("删除实例地址") != null);
        assertNotNull(textContaining("将从本机删除 " + BASE + " 的授权"));
        // The dialog's buttons are searched inside the dialog only, since "删除" also appears on
        // every row.
        click(inside((View) text("删除实例地址").getParent().getParent(), "取消"));
        waitFor(() -> text("删除实例地址") == null);
        // Cancelling keeps the instance.
        assertNotNull(row(BASE));

        click(inside(row(BASE), "删除"));
        waitFor(() -> text("删除实例地址") != null);
        click(inside((View) text("删除实例地址").getParent().getParent(), "删除"));
        waitFor(() -> text("删除实例地址") == null && text(BASE) == null);
        // BASE was no longer current, so deleting it leaves the other instance selected.
        assertTrue(child(row(other), CompoundButton.class).isChecked());
    }

    // --- helpers

    /** The row showing this text (an instance address, a settings title). */
    private ViewGroup row(String label) {
        return (ViewGroup) text(label).getParent();
    }

    /**
     * Returns the first child of the type and fails when there is none.
     */
    private static <T extends View> T child(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return type.cast(group.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The text view showing text under the view. */
    private static TextView inside(View view, String text) {
        List<View> all = new ArrayList<>();
        collect(view, all);
        for (View candidate : all) {
            if (candidate instanceof TextView && text.contentEquals(((TextView) candidate).getText())) {
                return (TextView) candidate;
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * This is a session without authorization: empty device id and token, with the connection
     * state DISABLED.
     */
    private static StoredSession session(String baseUrl) {
        return new StoredSession("inst-1", baseUrl, baseUrl + "/api/app-notify/v1", baseUrl + "/oauth/authorize",
                baseUrl + "/api/app-notify/v1/authorize/automatic", "", baseUrl + "/oauth/token", baseUrl + "/api/app-notify/v1/stream",
                baseUrl + "/api/app-notify/v1/acks", baseUrl + "/api/app-notify/v1/device", baseUrl + "/api/app-notify/v1/device/context",
                30L, "", "", null, false, false, Collections.emptyList(), "", 0L, "", "", "", false, false, false,
                ConnectionState.DISABLED, Collections.emptyList(), Collections.emptyList());
    }

    /** Runs one suspend call of the app's session store and waits for it. */
    private static void store(Function2<SessionRepository, kotlin.coroutines.Continuation<Object>, Object> call) {
        SessionRepository repository = ((SealChatApplication) RuntimeEnvironment.getApplication()).container.repository;
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(repository, (kotlin.coroutines.Continuation<Object>) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private void start() {
        // setup takes the activity through create, start and resume until it is visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor(() -> webView() != null);
    }

    private void openSettings() {
        waitFor(() -> text("设置") != null);
        click(text("设置"));
        waitFor(() -> text("返回") != null && text("调试模式") != null);
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper, the store's threads and the frame clock run until the condition holds (5 s at most). */
    private void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time because the store's threads run in real time, and a
        // timeout dumps the screen.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; the screen shows:\n" + ComposeView.describeScreen(root()));
            }
            try {
                // The short sleep lets the background threads move on between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private View find(java.util.function.Predicate<View> match) {
        List<View> all = new ArrayList<>();
        collect(root(), all);
        for (View view : all) {
            if (match.test(view)) {
                return view;
            }
        }
        return null;
    }

    private static void collect(View view, List<View> out) {
        // Hidden views and their subtrees are skipped, so a closed dialog or a folded panel is not
        // found.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        // A WebView's own children are never walked.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private TextView text(String text) {
        // EditText is left out so typed input never matches a label.
        return (TextView) find(v -> v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText()));
    }

    private TextView textContaining(String part) {
        return (TextView) find(v -> v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(part));
    }

    private View tag(String tag) {
        return find(v -> tag.equals(v.getTag()));
    }

    private WebView webView() {
        return (WebView) find(v -> v instanceof WebView);
    }

    /** The switch in the settings row titled title. */
    private CompoundButton switchOf(String title) {
        return child(row(title), CompoundButton.class);
    }

    /** Clicks the view, or its nearest clickable ancestor. */
    private static void click(View view) {
        assertNotNull(view);
        View target = view;
        // Walks up to the nearest view with a click listener, and a CompoundButton handles its own
        // click.
        while (!target.hasOnClickListeners() && !(target instanceof CompoundButton)) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time equals the event time, with no meta state.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once it has been dispatched.
        event.recycle();
        idle();
    }
}
