/*
 * Supplies two composable contents that share one boolean MutableState, chosen by kind. Kind 0 is
 * a lazy-list item holding a full-width outlined button. Its click runs a remembered
 * BooleanStateSetter built from the state and 1, and its label is the shared
 * NOTIFICATION_PERMISSION_LABEL content. Any other kind is the text of a text button that reads
 * the state during composition to choose its label, so that text recomposes when the state
 * changes.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * kind 0 为设置列表中打开横幅与通知权限说明的按钮（置 state 为 true），其余为调试面板按钮中的展开/折叠文字。
 */
public final class ExpandToggleContent implements Function3 {
    /**
     * 0 gives the list item with the button, and every other value gives the label text.
     */
    public final int kind;

    /**
     * Kind 0 hands this state to the click action. The label branch casts its value to Boolean, so
     * the state must hold a non-null Boolean.
     */
    public final androidx.compose.runtime.MutableState state;

    public ExpandToggleContent(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The same skip check is used here: changed & 17 == 16 together with getSkipping() skips the content.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        int changedBits = ((Number) changed).intValue();
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedBits & 17) != 16 || !composer.getSkipping()) {
                    // The replace group fixes the position of the remembered slot, so the cached
                    // click action is read back from the same place on every composition.
                    composer.startReplaceGroup(1348959460);
                    androidx.compose.runtime.MutableState helpShown = this.state;
                    // The toggle is cached with no key, so it keeps the state given on
                    // the first composition even if a different state object is passed later.
                    Object toggle = composer.rememberedValue();
                    if (toggle == Composer.Companion.getEmpty()) {
                        toggle = new BooleanStateSetter(helpShown, 1);
                        composer.updateRememberedValue(toggle);
                    }
                    // The first composition stores the setter, and later compositions reuse that
                    // same instance, so the button's onClick stays identical.
                    Function0 onClick = (Function0) toggle;
                    composer.endReplaceGroup();
                    // The label is shared ComposableCache content rather than being built here, so
                    // only the click action depends on this instance's state.
                    ButtonKt.OutlinedButton(onClick, SizeKt.FillWholeMaxWidth, false, null, null, null, null, null, null, ComposableCache.NOTIFICATION_PERMISSION_LABEL, composer, 805306422, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope = (RowScope) receiver;
                Composer buttonComposer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changedBits & 17) != 16 || !buttonComposer.getSkipping()) {
                    androidx.compose.runtime.MutableState collapsed = this.state;
                    // The label shows 展开 while collapsed is true and 折叠 while it is false.
                    String label = ((Boolean) collapsed.getValue()).booleanValue() ? "展开" : "折叠";
                    // Uses the labelSmall style from the current typography.
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonComposer.consume(TypographyKt.getLocalTypography()).getLabelSmall(), buttonComposer, 0, 0, 65534);
                } else {
                    buttonComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
