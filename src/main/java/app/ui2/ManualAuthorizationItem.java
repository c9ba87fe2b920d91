package app.ui2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import app.webview.ValueCallbackAction;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;

/**
 * The settings list item for binding this device with a 6-digit code from the instance: the code
 * field (digits only, at most 6) and "绑定", which hands the code to the callback
 * (authorizeWithCode). The button is enabled once 6 digits are typed and no manual
 * authorization is running.
 */
public final class ManualAuthorizationItem implements Function3 {
    public final AppUiState state;
    public final Function1 onAuthorize;
    public final MutableState code;

    public ManualAuthorizationItem(AppUiState state, Function1 onAuthorize, MutableState code) {
        this.state = state;
        this.onAuthorize = onAuthorize;
        this.code = code;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flags) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String value = (String) this.code.getValue();
        boolean busy = this.state.manualAuthorizationInProgress;

        composer.startReplaceGroup(-1747310470);
        Object input = composer.rememberedValue();
        if (input == Composer.Companion.getEmpty()) {
            input = new ValueCallbackAction(this.code, 1);
            composer.updateRememberedValue(input);
        }
        Function1 onValueChange = (Function1) input;
        composer.endReplaceGroup();
        TextFieldKt.TextField(value, onValueChange, SizeKt.FillWholeMaxWidth, !busy, false, null,
                ComposableCache.AUTH_CODE_LABEL, null, null, null, null, null, null, false, null, new KeyboardOptions(3, 123), null,
                true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224688);

        composer.startReplaceGroup(-1747301126);
        boolean callbackChanged = composer.changed(this.onAuthorize);
        Object bind = composer.rememberedValue();
        if (callbackChanged || bind == Composer.Companion.getEmpty()) {
            bind = new ValueForwarder(this.onAuthorize, this.code, 1);
            composer.updateRememberedValue(bind);
        }
        Function0 onBind = (Function0) bind;
        composer.endReplaceGroup();
        ButtonKt.Button(onBind, SizeKt.FillWholeMaxWidth, value.length() == 6 && !busy, null, null, null, null, null, null,
                ComposableCache.BIND_LABEL, composer, 805306416, 504);
        return Unit.INSTANCE;
    }
}
