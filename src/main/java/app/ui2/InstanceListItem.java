/*
 * Renders a lazy-list item that lists saved instances as selectable rows and ends with an add
 * button. Each entry in state.instances.entries becomes a row, and a row counts as selected when
 * its baseUrl equals the current session's baseUrl. The row click and the radio button pass that
 * baseUrl to onSelect, and the delete button passes it to onRemove, each through a
 * SelectInstanceAction that is remembered per session. While instanceOperationLoading is true,
 * every row click, radio, delete and add control is disabled.
 */
package app.ui2;

import actions.StateActions;
import app.session.StoredSession;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import runtime.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import support.ComposeSupport;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.TestTagKt;

import java.util.Iterator;

public final class InstanceListItem implements Function3 {
    /**
     * Supplies the instance entries, the current session and the loading flag.
     */
    public final AppUiState state;
    /**
     * Receives a baseUrl when a row or its radio button is chosen.
     */
    public final Function1 onSelect;
    /**
     * Receives a baseUrl when that row's delete button is pressed.
     */
    public final Function1 onRemove;
    public final MutableState urlText;
    public final MutableState showAdd;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flags) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedBits = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // When the masked flags equal 16 and the composer reports that it may skip, the previous
        // output of the item is reused.
        if ((changedBits & 17) != 16 || !composer.getSkipping()) {
            TextKt.Text("\u5b9e\u4f8b\u5730\u5740", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getTitleMedium(), composer, 6, 0, 65534);
            SpacerKt.Spacer(composer, SizeKt.height(Modifier.Companion, 8));
            // The whole loop sits in one replace group, so adding or removing instances changes
            // only this group's contents.
            composer.startReplaceGroup(1348884128);
            // An empty entries list leaves only the title, the spacer and the add button.
            Iterator it = this.state.instances.entries.iterator();
            while (it.hasNext()) {
                StoredSession session = (StoredSession) it.next();
                // The comparison is null-safe, so two null baseUrls also count as the selected
                // row.
                boolean selected = Intrinsics.areEqual(session.baseUrl, this.state.session.baseUrl);
                // Each row is at least 52 high and fills the width.
                Modifier rowSize = SizeKt.heightIn(SizeKt.FillWholeMaxWidth, 52, 0.0f, 2);
                boolean loading = this.state.instanceOperationLoading;
                // A row can be clicked only if it is neither the current instance nor in the
                // middle of an instance operation.
                boolean selectable = !selected && !loading;
                composer.startReplaceGroup(-501330084);
                // Both checks run through a non-short-circuit or, and the action is rebuilt when
                // the callback or the session changes.
                boolean selectChanged = composer.changed(this.onSelect) | composer.changedInstance(session);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == Composer.Companion.getEmpty()) {
                    selectAction = new SelectInstanceAction(this.onSelect, session, 0);
                    composer.updateRememberedValue(selectAction);
                }
                Function0 rowClick = (Function0) selectAction;
                composer.endReplaceGroup();
                // When selectable is false, the clickable modifier is disabled and ignores taps on
                // the row.
                Modifier rowModifier = ClickableKt.clickable(rowSize, selectable, null, rowClick, 6);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeHelpers.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeSupport.applyCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeHelpers.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // This group holds the conditional remember, so its slot exists only on the
                // composition paths where the radio is clickable.
                composer.startReplaceGroup(-458947943);
                Function0 radioClick;
                if (!selected && !loading) {
                    composer.startReplaceGroup(-458945121);
                    boolean radioChanged = composer.changed(this.onSelect) | composer.changedInstance(session);
                    Object radioAction = composer.rememberedValue();
                    if (radioChanged || radioAction == Composer.Companion.getEmpty()) {
                        radioAction = new SelectInstanceAction(this.onSelect, session, 1);
                        composer.updateRememberedValue(radioAction);
                    }
                    radioClick = (Function0) radioAction;
                    composer.endReplaceGroup();
                } else {
                    // A null onClick leaves the radio button as a display of the selection with no
                    // click handling.
                    radioClick = null;
                }
                composer.endReplaceGroup();
                RadioButtonKt.RadioButton(selected, radioClick, null, false, null, null, composer, 0);
                // The weighted address text takes the row's leftover width, which keeps the delete
                // button at the end.
                Modifier weight = RowScopeInstance.INSTANCE.weight();
                TextStyle bodyStyle = composer.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                TextKt.Text(session.baseUrl, weight, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 0, 3120, 55292);
                composer.startReplaceGroup(-458928834);
                boolean removeChanged = composer.changed(this.onRemove) | composer.changedInstance(session);
                Object removeAction = composer.rememberedValue();
                if (removeChanged || removeAction == Composer.Companion.getEmpty()) {
                    removeAction = new SelectInstanceAction(this.onRemove, session, 2);
                    composer.updateRememberedValue(removeAction);
                }
                Function0 removeClick = (Function0) removeAction;
                composer.endReplaceGroup();
                // Delete is disabled only while loading, so it stays enabled even on the selected
                // row.
                ButtonKt.TextButton(removeClick, null, !loading, null, null, null, null, null, null, ComposableCache.DELETE_LABEL, composer, 805306368, 506);
                // Closes this row's node before the divider, so each divider sits between rows and
                // not inside them.
                composer.endNode();
                DividerKt.HorizontalDivider(null, 0.0f, 0L, composer, 0);
            }
            composer.endReplaceGroup();
            boolean operationLoading = this.state.instanceOperationLoading;
            Modifier paddedModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0.0f, 12, 0.0f, 13);
            // The test tag lets UI tests find the add button.
            Modifier addModifier = TestTagKt.testTag(paddedModifier, "add-instance");
            composer.startReplaceGroup(1348932961);
            Object addAction = composer.rememberedValue();
            if (addAction == Composer.Companion.getEmpty()) {
                // The add action is remembered once, capturing urlText and showAdd.
                // Replacing those holders later would not be picked up.
                addAction = new StateActions(3, this.urlText, this.showAdd);
                composer.updateRememberedValue(addAction);
            }
            Function0 addClick = (Function0) addAction;
            composer.endReplaceGroup();
            // The add button is disabled while an instance operation is loading.
            ButtonKt.OutlinedButton(addClick, addModifier, !operationLoading, null, null, null, null, null, null, ComposableCache.ADD_ADDRESS_LABEL, composer, 805306422, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public InstanceListItem(AppUiState state, Function1 onSelect, Function1 onRemove, MutableState urlText, MutableState showAdd) {
        this.state = state;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.urlText = urlText;
        this.showAdd = showAdd;
    }
}
