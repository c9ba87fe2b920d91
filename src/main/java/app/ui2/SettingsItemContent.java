/*
 * Restarts a settings row by calling SettingsScreen.SettingsItem again with the captured title,
 * checked value and change callback. The incoming flags are unboxed and ignored.
 */
package app.ui2;

import app.settings.ui.SettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SettingsItemContent implements Function2 {
    public final String title;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changedBits;

    public SettingsItemContent(String title, boolean checked, Function1 onCheckedChange, int changedBits) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();
        // Bit 0 is set on the stored bits to force the row to recompose instead of skipping.
        SettingsScreen.SettingsItem(this.title, this.checked, this.onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
