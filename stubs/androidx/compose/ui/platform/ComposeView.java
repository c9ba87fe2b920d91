/** Stand-in: androidx.compose.ui.platform.ComposeView, which here also plays the AndroidComposeView it holds (semantics owner, measureAndLayout, motion events): a FrameLayout that owns a Recomposer with a frame clock on the main looper and a composition on the real Compose runtime whose Applier builds plain Android views (see platform.ViewNode). describeScreen() prints what the screen shows. */
package androidx.compose.ui.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import platform.ViewApplier;
import platform.ViewNode;

public class ComposeView extends FrameLayout {
    private static final int ROOT_KEY = 0x636f6d70;
    private static boolean snapshotWritesObserved;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout content;
    public final Set<ViewNode> textFields = new LinkedHashSet<>();

    private CompositionContext parentContext;
    private Function2<? super Composer, ? super Integer, ?> hostedContent;
    private Recomposer recomposer;
    private CoroutineScope recomposerScope;
    private Composition composition;

    public ComposeView(Context context) {
        super(context);
        content = new FrameLayout(context);
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** As the Compose root: content that fills its parent (fillMaxSize, fillMaxWidth, fillMaxHeight) takes the size this view is allowed, even when wrapping. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(filled(widthMeasureSpec, true), filled(heightMeasureSpec, false));
    }

    private int filled(int measureSpec, boolean width) {
        if (MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST) {
            for (int i = 0; i < content.getChildCount(); i++) {
                ViewGroup.LayoutParams params = content.getChildAt(i).getLayoutParams();
                if ((width ? params.width : params.height) == ViewGroup.LayoutParams.MATCH_PARENT) {
                    return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(measureSpec), MeasureSpec.EXACTLY);
                }
            }
        }
        return measureSpec;
    }

    /** The parent composition; null gives this view its own Recomposer. */
    public final void setParentCompositionContext(CompositionContext parent) {
        if (parent != parentContext) {
            disposeComposition();
            parentContext = parent;
        }
    }

    /** Sets the content and composes it at once. */
    public final void setContent(Function2<? super Composer, ? super Integer, ?> content) {
        hostedContent = content;
        // Composes at once, even when detached; Compose waits until the view is attached.
        ensureComposition();
        composition.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(ROOT_KEY, true, (Function2<Composer, Integer, Object>) (composer, changed) -> {
            Function2 hosted = hostedContent;
            if (hosted != null) {
                // LocalContext is this view's context, as the Compose UI host provides it.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                        androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext().provides(getContext()),
                        (Function2<Composer, Integer, Unit>) (inner, innerChanged) -> {
                            hosted.invoke(inner, innerChanged);
                            return Unit.INSTANCE;
                        }, composer, 0);
            }
            return Unit.INSTANCE;
        }));
    }

    private void ensureComposition() {
        if (composition != null) {
            return;
        }
        observeSnapshotWrites();
        CompositionContext parent = parentContext;
        // With no parent, each view gets its own Recomposer; Compose shares one per window.
        if (parent == null) {
            BroadcastFrameClock clock = new BroadcastFrameClock(() -> {
                // Frames come from a posted message stamped with System.nanoTime; Compose waits on
                // Choreographer vsync.
                mainHandler.post(this::sendFrame);
                return Unit.INSTANCE;
            });
            frameClock = clock;
            recomposer = new Recomposer(Dispatchers.getMain().plus(clock));
            recomposerScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(clock));
            Recomposer running = recomposer;
            BuildersKt.launch(recomposerScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> running.runRecomposeAndApplyChanges(continuation));
            parent = recomposer;
        }
        ViewNode root = ViewNode.root(this, content);
        composition = CompositionKt.Composition(new ViewApplier(root), parent);
    }

    private BroadcastFrameClock frameClock;

    private void sendFrame() {
        BroadcastFrameClock clock = frameClock;
        if (clock != null && clock.getHasAwaiters()) {
            clock.sendFrame(System.nanoTime());
        }
    }

    /** State written outside composition (clicks, typing) reaches the Recomposer once the main looper runs. */
    private static void observeSnapshotWrites() {
        synchronized (ComposeView.class) {
            if (snapshotWritesObserved) {
                return;
            }
            snapshotWritesObserved = true;
        }
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            Handler handler = applyHandler();
            if (!handler.hasCallbacks(SEND_APPLY)) {
                handler.post(SEND_APPLY);
            }
            return Unit.INSTANCE;
        });
    }

    private static final Runnable SEND_APPLY = Snapshot.Companion::sendApplyNotifications;
    private static Handler applyHandler;

    private static synchronized Handler applyHandler() {
        if (applyHandler == null || applyHandler.getLooper() != Looper.getMainLooper()) {
            applyHandler = new Handler(Looper.getMainLooper());
        }
        return applyHandler;
    }

    private void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (recomposer != null) {
            recomposer.cancel();
            recomposer = null;
            CoroutineScopeKt.cancel(recomposerScope, null);
            recomposerScope = null;
            frameClock = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && hostedContent != null) {
            setContent(hostedContent);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    // --- AndroidComposeView members (this view plays it too)

    /** Whether the hover-exit event was received; previousMotionEvent = the last event handed on. */
    public boolean hoverExitReceived;
    public android.view.MotionEvent previousMotionEvent;

    private SemanticsOwner semanticsOwner;

    /** The semantics owner; the plain renderer keeps no semantics, so its root node carries no properties or children. */
    public final SemanticsOwner getSemanticsOwner() {
        if (semanticsOwner == null) {
            semanticsOwner = new SemanticsOwner(new SemanticsNode(1));
        }
        return semanticsOwner;
    }

    /** Lays the views out again at the current size when a layout is pending. */
    public final void measureAndLayout(boolean sendPointerUpdate) {
        // sendPointerUpdate is ignored here; Compose resends the last motion event after layout.
        if (isLayoutRequested()) {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    /** Hands a motion event on to the views: hover events as generic motion, the rest as touch. */
    public final boolean sendMotionEvent(android.view.MotionEvent event) {
        int action = event.getActionMasked();
        if (action == android.view.MotionEvent.ACTION_HOVER_ENTER || action == android.view.MotionEvent.ACTION_HOVER_MOVE || action == android.view.MotionEvent.ACTION_HOVER_EXIT) {
            return super.dispatchGenericMotionEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    public void addOverlay(View overlay) {
        addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void removeOverlay(View overlay) {
        removeView(overlay);
    }

    public void afterChanges() {
        for (ViewNode field : textFields) {
            field.refreshHint();
        }
    }

    /**
     * What the screen under root shows, one line per shown view, indented by depth: texts, buttons,
     * fields with their values, switches and radio buttons with their state, progress, dialogs,
     * layouts, and test tags. Views that are only structure add no line.
     */
    public static String describeScreen(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = describeOne(view);
        int childDepth = depth;
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line);
            if (view.getTag() instanceof String) {
                out.append(" tag=").append(view.getTag());
            }
            out.append('\n');
            childDepth = depth + 1;
        }
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), childDepth, out);
            }
        }
    }

    private static String describeOne(View view) {
        ViewNode node = ViewNode.of(view);
        if (node != null) {
            String line = node.describe(view);
            if (line != null) {
                return line;
            }
        }
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            String line = "TextField \"" + field.getText() + "\"";
            if (field.getHint() != null && field.getHint().length() > 0) {
                line += " hint=\"" + field.getHint() + "\"";
            }
            return field.isEnabled() ? line : line + " (disabled)";
        }
        if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            String line = view instanceof RadioButton
                    ? "RadioButton " + (button.isChecked() ? "selected" : "unselected")
                    : "Switch " + (button.isChecked() ? "on" : "off");
            return button.isEnabled() ? line : line + " (disabled)";
        }
        if (view instanceof TextView) {
            return "Text \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof ProgressBar) {
            return "Progress";
        }
        if (view instanceof WebView) {
            return "WebView \"" + ((WebView) view).getUrl() + "\"";
        }
        return null;
    }
}
