package app.webview;

import chat.seal.android.SealChatApplication;

import com.tencent.smtt.sdk.WebView;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class SupplierAdapter implements Function0 {
    public final int mode;

    public final Object source;

    public SupplierAdapter(int i, Object obj) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object source = this.source;
        // Mode picks the supplied value; mode 1 navigates back and returns the unit value.
        switch (i) {
            case 0:
                return ((WebViewState) source).url;
            case 1:
                ((WebView) source).goBack();
                return Unit.INSTANCE;
            case 2:
                return ArrayIteratorKt.iterator((Object[]) source);
            case 3:
                return source;
            case 4: {
                k2.f_2 value = (k2.f_2) source;
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(value, value.j);
            }
            case 5: {
                m2.h_2 value2 = (m2.h_2) source;
                m2.o_2 mutableGraph = new m2.g_2(value2.a.length);
                for (Enum e : value2.a) {
                    mutableGraph.m(e.name(), false);
                }
                return mutableGraph;
            }
            default: {
                SealChatApplication application = (SealChatApplication) source;
                // True only when the application is both in the foreground and ready.
                return application.inForeground && application.ready;
            }
        }
    }
}
