/** Stand-in: androidx.compose.ui.viewinterop.AndroidView_androidKt (Compose UI, .aar only): AndroidView emits a node that shows the view its factory made (once per node, with LocalContext) and calls update on every composition. */
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import platform.ViewNode;

public final class AndroidView_androidKt {
    private static final int KEY = 0x41566965;

    private AndroidView_androidKt() {
    }

    /** AndroidView(factory, modifier, update); bit 1 of defaults = no modifier, bit 2 = no update. */
    public static void AndroidView(Function1<? super Context, ? extends View> factory, Modifier modifier, Function1<? super View, ?> update,
                                   Composer composer, int changed, int defaults) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ViewNode.begin(composer, KEY, ViewNode.ANDROID_VIEW, null);
        Object view = composer.rememberedValue();
        if (view == Composer.Companion.getEmpty()) {
            view = factory.invoke(context);
            composer.updateRememberedValue(view);
        }
        ViewNode.set(composer, ViewNode.P_VIEW, view);
        ViewNode.set(composer, ViewNode.P_MODIFIER, (defaults & 2) != 0 ? null : modifier);
        if ((defaults & 4) == 0 && update != null) {
            update.invoke((View) view);
        }
        ViewNode.end(composer);
    }
}
