/** Stand-in renderer: one node of a composition's tree; each node owns one plain Android view (text, button, field, switch, layout, dialog, ...), built when the node is inserted into a shown parent and updated by the node setters. Not a library name: the view-building half of ComposeView. */
package platform;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.IntOffset;

public final class ViewNode implements ComposeUiNode {
    // kinds
    public static final int ROOT = 0;
    public static final int LAYOUT = 1;
    public static final int TEXT = 2;
    public static final int BUTTON = 3;
    public static final int TEXT_FIELD = 4;
    public static final int SWITCH = 5;
    public static final int RADIO = 6;
    public static final int PROGRESS = 7;
    public static final int SPACER = 8;
    public static final int DIVIDER = 9;
    public static final int SURFACE = 10;
    public static final int DIALOG = 11;
    public static final int SLOT_COLUMN = 12;
    public static final int SLOT_ROW = 13;
    public static final int SLOT_HIDDEN = 14;
    public static final int LAZY_COLUMN = 15;
    public static final int ANDROID_VIEW = 16;

    // properties set through the node setters
    public static final int P_POLICY = 0;
    public static final int P_LOCALS = 1;
    public static final int P_KEY_HASH = 2;
    public static final int P_MODIFIER = 3;
    public static final int P_TEXT = 4;
    public static final int P_TEXT_SIZE = 5;
    public static final int P_COLOR = 6;
    public static final int P_MAX_LINES = 7;
    public static final int P_ENABLED = 8;
    public static final int P_ON_CLICK = 9;
    public static final int P_CHECKED = 10;
    public static final int P_ON_CHANGE = 11;
    public static final int P_VALUE = 12;
    public static final int P_INPUT_TYPE = 13;
    public static final int P_SINGLE_LINE = 14;
    public static final int P_VIEW = 15;

    private static final Map<View, WeakReference<ViewNode>> NODES = new WeakHashMap<>();

    /** Factory of a node kind; also the node constructor (ComposeUiNode.Companion.getConstructor()) the inlined layouts use. */
    public static final class Factory implements Function0<ComposeUiNode> {
        private final int kind;
        private final String label;

        Factory(int kind, String label) {
            this.kind = kind;
            this.label = label;
        }

        @Override
        public ComposeUiNode invoke() {
            return new ViewNode(kind, label);
        }
    }

    /** Setter of one node property (the ComposeUiNode.Companion setters are some). */
    public static final class Setter<T> implements Function2<ComposeUiNode, T, Unit> {
        private final int property;

        Setter(int property) {
            this.property = property;
        }

        @Override
        public Unit invoke(ComposeUiNode node, T value) {
            ((ViewNode) node).set(property, value);
            return Unit.INSTANCE;
        }
    }

    public static final Factory LAYOUT_FACTORY = new Factory(LAYOUT, null);
    public static final Setter<MeasurePolicy> SET_MEASURE_POLICY = new Setter<>(P_POLICY);
    public static final Setter<CompositionLocalMap> SET_COMPOSITION_LOCALS = new Setter<>(P_LOCALS);
    public static final Setter<Integer> SET_KEY_HASH = new Setter<>(P_KEY_HASH);
    public static final Setter<Modifier> SET_MODIFIER = new Setter<>(P_MODIFIER);
    private static final Setter<?>[] SETTERS = new Setter<?>[P_VIEW + 1];

    static {
        SETTERS[P_POLICY] = SET_MEASURE_POLICY;
        SETTERS[P_LOCALS] = SET_COMPOSITION_LOCALS;
        SETTERS[P_KEY_HASH] = SET_KEY_HASH;
        SETTERS[P_MODIFIER] = SET_MODIFIER;
        for (int i = P_TEXT; i < SETTERS.length; i++) {
            SETTERS[i] = new Setter<Object>(i);
        }
    }

    final int kind;
    final String label;
    final List<ViewNode> children = new ArrayList<>();
    ViewNode parent;
    ComposeView host;

    /** This node's view in its parent's view. */
    View view;
    /** Where the children's views go (null while not shown, or for a leaf). */
    ViewGroup container;
    /** A dialog's layer over the host. */
    private FrameLayout overlay;
    /** A text field's editor. */
    private EditText editor;
    private boolean updatingEditor;
    /** The running pointerInput block, its key and block. */
    private kotlinx.coroutines.Job pointerJob;
    private Object[] pointerInput;
    private static final kotlinx.coroutines.CoroutineScope POINTER_SCOPE = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    private MeasurePolicy policy;
    private CombinedModifier modifier = Modifier.Companion;
    private String text = "";
    private float textSize = Float.NaN;
    private Integer color;
    private int maxLines = Integer.MAX_VALUE;
    private boolean enabled = true;
    private Function0<?> onClick;
    private boolean checked;
    private Function1<Object, ?> onChange;
    private String value = "";
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private boolean singleLine;
    /** An embedded view's own view (AndroidView). */
    private View hosted;

    ViewNode(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    public static ViewNode root(ComposeView host, FrameLayout content) {
        ViewNode root = new ViewNode(ROOT, null);
        root.host = host;
        root.view = content;
        root.container = content;
        return root;
    }

    /** The node a view belongs to, or null. */
    public static ViewNode of(View view) {
        synchronized (NODES) {
            WeakReference<ViewNode> node = NODES.get(view);
            return node == null ? null : node.get();
        }
    }

    // --- emission from the stand-in composables

    /** Opens a group keyed for the calling composable and a node of the given kind in it. */
    public static void begin(Composer composer, int groupKey, int kind, String label) {
        composer.startReplaceGroup(groupKey);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(new Factory(kind, label));
        } else {
            composer.useNode();
        }
    }

    /** Closes what begin() opened. */
    public static void end(Composer composer) {
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Updater.set of one property of the current node. */
    public static void set(Composer composer, int property, Object value) {
        runtime.ComposeHelpers.setNodeValue(composer, SETTERS[property], value);
    }

    // --- property updates

    @SuppressWarnings("unchecked")
    void set(int property, Object newValue) {
        switch (property) {
            case P_POLICY:
                policy = (MeasurePolicy) newValue;
                break;
            case P_LOCALS:
            // Composition locals and the key hash are dropped here, while a Compose LayoutNode
            // keeps and uses them.
            case P_KEY_HASH:
                return;
            case P_MODIFIER:
                modifier = CombinedModifier.of((Modifier) newValue);
                if (view != null && parent != null && parent.container != null) {
                    view.setLayoutParams(parent.layoutParamsFor(this));
                }
                break;
            case P_TEXT:
                text = newValue == null ? "" : newValue.toString();
                break;
            case P_TEXT_SIZE:
                textSize = newValue == null ? Float.NaN : (Float) newValue;
                break;
            case P_COLOR:
                color = (Integer) newValue;
                break;
            case P_MAX_LINES:
                maxLines = (Integer) newValue;
                break;
            case P_ENABLED:
                enabled = (Boolean) newValue;
                break;
            case P_ON_CLICK:
                onClick = (Function0<?>) newValue;
                break;
            case P_CHECKED:
                checked = (Boolean) newValue;
                break;
            case P_ON_CHANGE:
                onChange = (Function1<Object, ?>) newValue;
                break;
            case P_VALUE:
                value = newValue == null ? "" : newValue.toString();
                break;
            case P_INPUT_TYPE:
                inputType = (Integer) newValue;
                break;
            case P_SINGLE_LINE:
                singleLine = (Boolean) newValue;
                break;
            case P_VIEW:
                hosted = (View) newValue;
                break;
            default:
                throw new IllegalArgumentException("property " + property);
        }
        if (view != null) {
            refresh();
        }
    }

    // --- tree operations (from the applier)

    void insert(int index, ViewNode child) {
        child.parent = this;
        children.add(index, child);
        if (container != null) {
            child.show(host);
            container.addView(child.view, viewIndex(index), layoutParamsFor(child));
        }
    }

    void remove(int index, int count) {
        for (int i = 0; i < count; i++) {
            ViewNode child = children.remove(index);
            if (container != null && child.view != null) {
                container.removeView(child.view);
            }
            child.hide();
            child.parent = null;
        }
    }

    /** Puts the children's views back in the order of the children (after a move). */
    void reorderViews() {
        if (container == null) {
            return;
        }
        for (int i = 0; i < children.size(); i++) {
            ViewNode child = children.get(i);
            int at = viewIndex(i);
            if (container.getChildAt(at) != child.view) {
                container.removeView(child.view);
                container.addView(child.view, at, layoutParamsFor(child));
            }
        }
    }

    /** A text field keeps its editor between the label (child 0) and the placeholder (child 1). */
    private int viewIndex(int childIndex) {
        return kind == TEXT_FIELD && childIndex > 0 ? childIndex + 1 : childIndex;
    }

    // --- views

    /** Builds this node's view and those of its children. */
    private void show(ComposeView host) {
        this.host = host;
        Context context = host.getContext();
        switch (kind) {
            case LAYOUT: {
                // The policy picks Box, Row or Column only when the view is built; a later policy
                // changes just the gravity, unlike Compose, which measures again with it.
                int layout = policy == null ? MeasurePolicy.BOX : policy.layout;
                if (layout == MeasurePolicy.BOX) {
                    container = new FrameLayout(context);
                } else {
                    LinearLayout linear = new LinearLayout(context);
                    linear.setOrientation(layout == MeasurePolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                    container = linear;
                }
                view = container;
                break;
            }
            case TEXT:
                view = new TextView(context);
                break;
            case BUTTON: {
                LinearLayout button = new LinearLayout(context);
                button.setOrientation(LinearLayout.HORIZONTAL);
                button.setGravity(Gravity.CENTER);
                button.setOnClickListener(v -> {
                    if (enabled && onClick != null) {
                        onClick.invoke();
                    }
                });
                container = button;
                view = button;
                break;
            }
            case TEXT_FIELD: {
                LinearLayout field = new LinearLayout(context);
                field.setOrientation(LinearLayout.VERTICAL);
                editor = new EditText(context);
                editor.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!updatingEditor && onChange != null) {
                            String typed = s.toString();
                            if (!typed.equals(value)) {
                                onChange.invoke(typed);
                            }
                        }
                    }
                });
                field.addView(editor, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                container = field;
                view = field;
                host.textFields.add(this);
                break;
            }
            case SWITCH:
            case RADIO: {
                CompoundButton button = kind == SWITCH ? new Switch(context) : new RadioButton(context);
                button.setOnCheckedChangeListener((b, isChecked) -> {
                    if (isChecked == checked) {
                        return;
                    }
                    // The composition owns the state: show it again, and tell the owner what the user asked for.
                    b.setChecked(checked);
                    if (kind == SWITCH) {
                        if (onChange != null) {
                            onChange.invoke(isChecked);
                        }
                    } else if (onClick != null) {
                        onClick.invoke();
                    }
                });
                view = button;
                break;
            }
            case PROGRESS:
                view = new ProgressBar(context);
                break;
            case SPACER:
                view = new View(context);
                break;
            case DIVIDER:
                view = new View(context);
                view.setBackgroundColor(Color.LTGRAY);
                break;
            case SURFACE:
            case ROOT:
                container = new FrameLayout(context);
                view = container;
                break;
            case DIALOG: {
                view = new View(context);
                view.setVisibility(View.GONE);
                overlay = new FrameLayout(context);
                overlay.setBackground(new ColorDrawable(0x66000000));
                overlay.setClickable(true);
                overlay.setOnClickListener(v -> {
                    if (onClick != null) {
                        onClick.invoke();
                    }
                });
                LinearLayout card = new LinearLayout(context);
                card.setOrientation(LinearLayout.VERTICAL);
                card.setBackgroundColor(Color.WHITE);
                card.setClickable(true);
                FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                overlay.addView(card, cardParams);
                container = card;
                synchronized (NODES) {
                    NODES.put(overlay, new WeakReference<>(this));
                }
                host.addOverlay(overlay);
                break;
            }
            case SLOT_COLUMN:
            case SLOT_HIDDEN: {
                LinearLayout slot = new LinearLayout(context);
                slot.setOrientation(LinearLayout.VERTICAL);
                if (kind == SLOT_HIDDEN) {
                    slot.setVisibility(View.GONE);
                }
                container = slot;
                view = slot;
                break;
            }
            case SLOT_ROW: {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.END);
                container = row;
                view = row;
                break;
            }
            case LAZY_COLUMN: {
                ScrollView scroll = new ScrollView(context);
                LinearLayout list = new LinearLayout(context);
                list.setOrientation(LinearLayout.VERTICAL);
                scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                container = list;
                view = scroll;
                break;
            }
            case ANDROID_VIEW:
                if (hosted.getParent() instanceof ViewGroup) {
                    ((ViewGroup) hosted.getParent()).removeView(hosted);
                }
                view = hosted;
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        synchronized (NODES) {
            NODES.put(view, new WeakReference<>(this));
        }
        refresh();
        for (int i = 0; i < children.size(); i++) {
            ViewNode child = children.get(i);
            child.show(host);
            container.addView(child.view, viewIndex(i), layoutParamsFor(child));
        }
    }

    /** Starts the modifier's pointerInput block with a scope on this view's touches; restarts it when the key changes, stops it when gone. */
    private void applyPointerInput() {
        Object[] wanted = modifier.pointerInput();
        if (pointerInput != null && (wanted == null || !java.util.Objects.equals(wanted[0], pointerInput[0]))) {
            pointerJob.cancel(null);
            view.setOnTouchListener(null);
            pointerJob = null;
            pointerInput = null;
        }
        if (wanted != null && pointerInput == null) {
            pointerInput = wanted;
            PointerScope scope = new PointerScope();
            view.setOnTouchListener(scope);
            Function2 block = (Function2) wanted[1];
            pointerJob = kotlinx.coroutines.BuildersKt.launch(POINTER_SCOPE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                    (Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (s, c) -> block.invoke(scope, c));
        }
    }

    /** Drops this node's views (a dialog takes its layer off the host). */
    private void hide() {
        if (pointerJob != null) {
            pointerJob.cancel(null);
            pointerJob = null;
            pointerInput = null;
        }
        for (ViewNode child : children) {
            child.hide();
        }
        if (overlay != null) {
            host.removeOverlay(overlay);
            synchronized (NODES) {
                NODES.remove(overlay);
            }
            overlay = null;
        }
        if (kind == TEXT_FIELD && host != null) {
            host.textFields.remove(this);
        }
        synchronized (NODES) {
            NODES.remove(view);
        }
    }

    /** The colour (ARGB) of a Compose colour value in sRGB, or null when unspecified. */
    public static Integer argb(long composeColor) {
        // Only colour-space id 0 (sRGB) in the low six bits gives a value; any other space gives
        // null, where Compose's toArgb would convert it.
        return (composeColor & 0x3fL) == 0 ? Integer.valueOf((int) (composeColor >>> 32)) : null;
    }

    /** Puts the properties on the view. */
    private void refresh() {
        View target = editor != null ? editor : view;
        String tag = modifier.testTag();
        if (tag != null || target.getTag() instanceof String) {
            target.setTag(tag);
        }
        applyPointerInput();
        Function1 offset = modifier.offset();
        if (offset != null) {
            // The offset block gets no Density receiver here, unlike Compose, which calls it on
            // the layout's density.
            long packed = ((IntOffset) offset.invoke(null)).packedValue;
            view.setTranslationX((int) (packed >> 32));
            view.setTranslationY((int) packed);
        }
        switch (kind) {
            case LAYOUT: {
                if (container instanceof LinearLayout && policy != null) {
                    ((LinearLayout) container).setGravity(policy.gravity);
                }
                Function0<?> click = modifier.onClick();
                if (click != null) {
                    boolean clickEnabled = modifier.clickEnabled();
                    view.setEnabled(clickEnabled);
                    view.setOnClickListener(v -> {
                        Function0<?> current = modifier.onClick();
                        if (current != null && modifier.clickEnabled()) {
                            current.invoke();
                        }
                    });
                } else if (view.hasOnClickListeners()) {
                    view.setOnClickListener(null);
                    view.setClickable(false);
                }
                break;
            }
            case TEXT: {
                TextView textView = (TextView) view;
                textView.setText(text);
                if (!Float.isNaN(textSize)) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                }
                if (color != null) {
                    textView.setTextColor(color);
                }
                textView.setMaxLines(maxLines);
                break;
            }
            case BUTTON:
                view.setEnabled(enabled);
                break;
            case TEXT_FIELD:
                editor.setEnabled(enabled);
                if (editor.getInputType() != inputType) {
                    editor.setInputType(inputType);
                }
                editor.setSingleLine(singleLine);
                if (!editor.getText().toString().equals(value)) {
                    updatingEditor = true;
                    try {
                        editor.setText(value);
                        editor.setSelection(value.length());
                    } finally {
                        updatingEditor = false;
                    }
                }
                break;
            case SWITCH:
            case RADIO: {
                CompoundButton button = (CompoundButton) view;
                if (button.isChecked() != checked) {
                    button.setChecked(checked);
                }
                boolean interactive = enabled && (kind == SWITCH ? onChange != null : onClick != null);
                button.setEnabled(interactive);
                break;
            }
            default:
                break;
        }
    }

    /** Sets a text field's hint from the texts of its placeholder slot. */
    public void refreshHint() {
        if (editor != null && children.size() > 1) {
            StringBuilder hint = new StringBuilder();
            children.get(1).collectText(hint);
            if (!hint.toString().contentEquals(editor.getHint() == null ? "" : editor.getHint())) {
                editor.setHint(hint.toString());
            }
        }
    }

    private void collectText(StringBuilder out) {
        if (kind == TEXT) {
            out.append(text);
        }
        for (ViewNode child : children) {
            child.collectText(out);
        }
    }

    private ViewGroup.LayoutParams layoutParamsFor(ViewNode child) {
        float density = host == null ? 1f : host.getResources().getDisplayMetrics().density;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (child.kind == DIVIDER || child.kind == SLOT_COLUMN || child.kind == SLOT_ROW || child.kind == LAZY_COLUMN) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (child.kind == DIVIDER) {
            height = Math.max(1, Math.round(density));
        }
        CombinedModifier childModifier = child.modifier;
        if (childModifier.fillsWidth()) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (childModifier.fillsHeight()) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (!Float.isNaN(childModifier.widthDp())) {
            width = Math.round(childModifier.widthDp() * density);
        }
        if (!Float.isNaN(childModifier.heightDp())) {
            height = Math.round(childModifier.heightDp() * density);
        }
        if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, childModifier.weight());
            // In a column a weighted child keeps its wrap height and gets a share of the leftover
            // space on top, while Compose sizes it to the share alone.
            if (childModifier.weight() > 0 && ((LinearLayout) container).getOrientation() == LinearLayout.HORIZONTAL) {
                params.width = 0;
            }
            return params;
        }
        return new FrameLayout.LayoutParams(width, height);
    }

    // --- printing

    /** One line for this node's view, or null when the view is only structure. */
    public String describe(View shown) {
        switch (kind) {
            case LAYOUT: {
                String name = container instanceof LinearLayout
                        ? (((LinearLayout) container).getOrientation() == LinearLayout.HORIZONTAL ? "Row" : "Column")
                        : "Box";
                if (modifier.onClick() != null) {
                    name += modifier.clickEnabled() ? " clickable" : " clickable (disabled)";
                }
                return name;
            }
            case BUTTON:
                return label + (enabled ? "" : " (disabled)");
            case SURFACE:
                return "Surface";
            case LAZY_COLUMN:
                return "LazyColumn";
            case DIVIDER:
                return "Divider";
            case DIALOG:
                return shown == overlay ? "Dialog" : null;
            default:
                return null;
        }
    }
}
