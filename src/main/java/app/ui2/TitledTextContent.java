package app.ui2;

import app.settings.ui.SettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TitledTextContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function1 content;
    public final int changedBits;

    public TitledTextContent(String text, boolean enabled, Function1 content, int changedBits) {
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();
        // The parent's changed bits are ORed with 1, which forces this recomposition, and then
        // passed on in updated form.
        SettingsScreen.SettingsItem(this.text, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
