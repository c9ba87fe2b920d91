package app.webview;

import chat.seal.android.SealChatApplication;

import com.tencent.smtt.sdk.WebView;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serializers.EnumDescriptor;
import serializers.EnumSerializer;
import serializers.SerialDescriptorImpl;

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
                return ((WebViewState) source).authorization;
            case 1:
                ((WebView) source).goBack();
                return Unit.INSTANCE;
            case 2:
                return ArrayIteratorKt.iterator((Object[]) source);
            case 3:
                return source;
            case 4: {
                SerialDescriptorImpl value = (SerialDescriptorImpl) source;
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(value, value.typeParametersDescriptors);
            }
            case 5: {
                EnumSerializer value2 = (EnumSerializer) source;
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor(value2.values.length);
                for (Enum e : value2.values) {
                    enumDescriptor.addElement(e.name(), false);
                }
                return enumDescriptor;
            }
            default: {
                SealChatApplication application = (SealChatApplication) source;
                // True only when the application is both in the foreground and ready.
                return application.inForeground && application.ready;
            }
        }
    }
}
