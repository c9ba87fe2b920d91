/** Stand-in: rememberScrollState / verticalScroll (androidx.compose.foundation.ScrollKt); the scroll position is a remembered real MutableIntState, scrolling itself is not drawn. */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.CombinedModifier;

public final class ScrollKt {
    private static final int GROUP = 0x5363726f;

    private ScrollKt() {
    }

    public static MutableIntState rememberScrollState(Composer composer) {
        composer.startReplaceGroup(GROUP);
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (MutableIntState) state;
    }

    public static CombinedModifier verticalScroll(Modifier modifier, MutableIntState state) {
        // The state is ignored, unlike Compose, where verticalScroll follows it.
        return CombinedModifier.of(modifier);
    }
}
