/*
 * Renders one of two full-width lazy-list buttons, both running onClick. Kind 0 is a text button
 * tinted with the theme's error colour that shows the log-out label. Any other kind is an outlined
 * button that shows the reauthorize label.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;

public final class ListItemContent implements Function3 {
    public final int kind;
    public final Function0 onClick;

    public ListItemContent(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flags) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedBits = ((Number) flags).intValue();
        Unit unitHolder = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // When the masked flags equal 16 and the composer may skip, the previous button is
                // reused.
                if ((changedBits & 17) != 16 || !composer.getSkipping()) {
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    // The error colour is read from the current colour scheme through consume, so
                    // a theme change recomposes the button with the new tint.
                    ButtonColors colors = ButtonDefaults.INSTANCE.textButtonColors(composer.consume(ColorSchemeKt.getLocalColorScheme()).getError(), composer);
                    ComposableLambda label = ComposableCache.LOG_OUT_DEVICE_LABEL;
                    ButtonKt.TextButton(this.onClick, fillWidth, false, null, colors, null, null, null, null, label, composer, 805306416, 492);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitHolder;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Uses the same skip rule as kind 0.
                if ((changedBits & 17) != 16 || !composer.getSkipping()) {
                    ButtonKt.OutlinedButton(this.onClick, SizeKt.FillWholeMaxWidth, false, null, null, null, null, null, null, ComposableCache.REAUTHORIZE_DEVICE_LABEL, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitHolder;
        }
    }
}
