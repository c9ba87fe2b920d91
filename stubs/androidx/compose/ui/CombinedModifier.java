/** Stand-in: the Compose modifier chain (androidx.compose.ui.CombinedModifier); each link records one thing the view renderer uses (test tag, click, fill, size, weight, pointer input, offset); other modifiers are accepted and leave the chain as it is. */
package androidx.compose.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CombinedModifier implements Modifier {
    protected static final int NONE = 0;
    protected static final int FILL_WIDTH = 1;
    protected static final int FILL_SIZE = 2;
    protected static final int HEIGHT = 3;
    protected static final int SIZE = 4;
    protected static final int TEST_TAG = 5;
    protected static final int CLICKABLE = 6;
    protected static final int WEIGHT = 7;
    protected static final int POINTER_INPUT = 8;
    protected static final int OFFSET = 9;

    private final CombinedModifier outer;
    private final int kind;
    private final Object value;
    private final boolean enabled;

    /** The empty modifier. */
    protected CombinedModifier() {
        this(null, NONE, null, false);
    }

    protected CombinedModifier(CombinedModifier outer, int kind, Object value, boolean enabled) {
        this.outer = outer;
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
    }

    /** The chain of any modifier (null or a foreign one counts as empty). */
    public static CombinedModifier of(Modifier modifier) {
        return modifier instanceof CombinedModifier ? (CombinedModifier) modifier : Modifier.Companion;
    }

    private CombinedModifier then(int kind, Object value, boolean enabled) {
        return new CombinedModifier(this, kind, value, enabled);
    }

    public static CombinedModifier testTag(Modifier modifier, String tag) {
        return of(modifier).then(TEST_TAG, tag, false);
    }

    public static CombinedModifier clickable(Modifier modifier, boolean enabled, Function0<?> onClick) {
        return of(modifier).then(CLICKABLE, onClick, enabled);
    }

    public static CombinedModifier height(Modifier modifier, float dp) {
        return of(modifier).then(HEIGHT, dp, false);
    }

    public static CombinedModifier size(Modifier modifier, float dp) {
        return of(modifier).then(SIZE, dp, false);
    }

    public static CombinedModifier weight(Modifier modifier, float weight) {
        return of(modifier).then(WEIGHT, weight, false);
    }

    /** pointerInput(key, block): the block runs with the view's touches while the node is shown, restarted when the key changes. */
    public static CombinedModifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return of(modifier).then(POINTER_INPUT, new Object[]{key, block}, false);
    }

    /** offset { IntOffset }: the view is moved by the IntOffset (pixels) the function gives. */
    public static CombinedModifier offset(Modifier modifier, Function1 offset) {
        return of(modifier).then(OFFSET, offset, false);
    }

    private CombinedModifier find(int wanted) {
        // Searches newest link first, so the last call wins; Compose lets an earlier size
        // constrain later ones: size(10).size(20) lays out at 10.
        for (CombinedModifier link = this; link != null; link = link.outer) {
            if (link.kind == wanted) {
                return link;
            }
        }
        return null;
    }

    /** The test tag (the innermost one wins), or null. */
    public final String testTag() {
        CombinedModifier link = find(TEST_TAG);
        return link == null ? null : (String) link.value;
    }

    /** The click action, or null. */
    public final Function0<?> onClick() {
        CombinedModifier link = find(CLICKABLE);
        return link == null ? null : (Function0<?>) link.value;
    }

    /** Whether the click action is enabled. */
    public final boolean clickEnabled() {
        CombinedModifier link = find(CLICKABLE);
        return link != null && link.enabled;
    }

    public final boolean fillsWidth() {
        return find(FILL_WIDTH) != null || find(FILL_SIZE) != null;
    }

    public final boolean fillsHeight() {
        return find(FILL_SIZE) != null;
    }

    /** Fixed height in dp (height or size), or NaN. */
    public final float heightDp() {
        CombinedModifier link = find(HEIGHT);
        if (link == null) {
            link = find(SIZE);
        }
        return link == null ? Float.NaN : (Float) link.value;
    }

    /** Fixed width in dp (size), or NaN. */
    public final float widthDp() {
        CombinedModifier link = find(SIZE);
        return link == null ? Float.NaN : (Float) link.value;
    }

    /** The pointerInput key and block ({key, block}), or null. */
    public final Object[] pointerInput() {
        // Only the newest block is kept; Compose runs every pointerInput in the chain.
        CombinedModifier link = find(POINTER_INPUT);
        return link == null ? null : (Object[]) link.value;
    }

    /** The offset function, or null. */
    public final Function1 offset() {
        // Only the newest offset applies; Compose adds chained offsets.
        CombinedModifier link = find(OFFSET);
        return link == null ? null : (Function1) link.value;
    }

    /** Row/column weight, or 0. */
    public final float weight() {
        CombinedModifier link = find(WEIGHT);
        return link == null ? 0f : (Float) link.value;
    }
}
