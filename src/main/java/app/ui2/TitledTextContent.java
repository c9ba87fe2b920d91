package app.ui2;

import app.settings.ui.SettingsScreen;
import core.UnitHolder;
import functions.ComposableFunction;
import functions.ValueFunction;
import runtime.ComposeHelpers;
import runtime.ComposerImpl;

public final class TitledTextContent implements ComposableFunction {
    public final String text;
    public final boolean enabled;
    public final ValueFunction content;
    public final int changedBits;

    public TitledTextContent(String text, boolean enabled, ValueFunction content, int changedBits) {
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) flags).intValue();
        // The parent's changed bits are ORed with 1, which forces this recomposition, and then
        // passed on in updated form.
        SettingsScreen.SettingsItem(this.text, this.enabled, this.content, composer, ComposeHelpers.updateChangedFlags(this.changedBits | 1));
        return UnitHolder.INSTANCE;
    }
}
