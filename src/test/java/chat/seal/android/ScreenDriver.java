package chat.seal.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.platform.ComposeView;

/** Reads and drives what an activity's screen shows, the way a person would: texts, fields, buttons. */
public final class ScreenDriver {
    private final Activity activity;

    public ScreenDriver(Activity activity) {
        this.activity = activity;
    }

    /** Runs the main looper until it has nothing left to do now. */
    public static void idle() {
        // Runs only what is due now; the looper clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper (delayed work, frames) in steps of 10 ms. */
    public static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Idles the looper, letting real time pass for background work, until the screen shows text or the time is up. */
    public boolean waitFor(String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Idles before looking, so text that appears once pending work runs is seen even when
            // millis is 0.
            idleFor(Duration.ofMillis(20));
            if (screen().contains(text)) {
                return true;
            }
            // Checked after the screen, so the screen is read at least once more at the deadline.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller; the wait counts as failed.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    /** What the screen shows (ComposeView.describeScreen). */
    public String screen() {
        return ComposeView.describeScreen(root());
    }

    /** The web page's view on the screen, or null. */
    public android.webkit.WebView webView() {
        for (View view : all(root())) {
            if (view instanceof android.webkit.WebView) {
                return (android.webkit.WebView) view;
            }
        }
        return null;
    }

    /** Types text into the field tagged tag, or into the first field when tag is null. */
    public void type(String tag, String text) {
        EditText field = null;
        for (View view : all(root())) {
            // Hidden fields are skipped. The tag may sit on an ancestor (see hasTag), and the
            // first match in tree order wins.
            if (view instanceof EditText && view.isShown() && (tag == null || hasTag(view, tag))) {
                field = (EditText) view;
                break;
            }
        }
        if (field == null) {
            throw new AssertionError("no field " + (tag == null ? "" : tag) + " on the screen:\n" + screen());
        }
        field.setText(text);
        idle();
    }

    /** Clicks the clickable view that shows text (the last one found, so a dialog's button wins over the screen below). */
    public void click(String text) {
        View target = null;
        for (View view : all(root())) {
            // EditText is a TextView too; it is excluded so typed text never counts as a label.
            if (view instanceof TextView && !(view instanceof EditText) && view.isShown()
                    && text.contentEquals(((TextView) view).getText())) {
                View clickable = clickableOf(view);
                // Later matches overwrite earlier ones, so the one deepest in tree order is
                // clicked.
                if (clickable != null) {
                    target = clickable;
                }
            }
        }
        if (target == null) {
            throw new AssertionError("nothing to click showing \"" + text + "\":\n" + screen());
        }
        target.performClick();
        idle();
    }

    /** Clicks the clickable showing text inside the row (or other parent) of the view showing anchor. */
    public void clickNear(String anchor, String text) {
        // Only the anchor's direct parent is searched, and the first match there is clicked.
        for (View view : all(parentOf(shown(anchor)))) {
            if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
                View clickable = clickableOf(view);
                if (clickable != null) {
                    clickable.performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing to click showing \"" + text + "\" by \"" + anchor + "\":\n" + screen());
    }

    /** Flips the switch in the row labelled label. */
    public void toggle(String label) {
        for (View view : all(parentOf(shown(label)))) {
            // Any CompoundButton (Switch, CheckBox) counts; the first one in the row is clicked.
            if (view instanceof android.widget.CompoundButton) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no switch by \"" + label + "\":\n" + screen());
    }

    private View shown(String text) {
        View found = null;
        for (View view : all(root())) {
            // The last shown match is kept, as in click.
            if (view instanceof TextView && !(view instanceof EditText) && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                found = view;
            }
        }
        if (found == null) {
            throw new AssertionError("nothing shows \"" + text + "\":\n" + screen());
        }
        return found;
    }

    private static boolean hasTag(View view, String tag) {
        for (View current = view; current != null; current = parentOf(current)) {
            if (tag.equals(current.getTag())) {
                return true;
            }
        }
        return false;
    }

    /** The view or its nearest ancestor that has a click listener; null when none has. */
    private static View clickableOf(View view) {
        View clickable = view;
        while (clickable != null && !clickable.hasOnClickListeners()) {
            clickable = parentOf(clickable);
        }
        return clickable;
    }

    private static View parentOf(View view) {
        // The decor view's parent is not a View, so this returns null there and ends every upward
        // walk.
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    private static List<View> all(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    /**
     * Depth first, parents before children and children in index order, so views added later come
     * later in the list.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
