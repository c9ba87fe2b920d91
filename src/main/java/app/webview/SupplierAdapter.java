/*
 * Returns a value chosen by mode from one captured source. The source is cast to whatever that
 * mode needs: the state's stored authorization, a WebView to step back in, an array to iterate,
 * the source itself, a serial descriptor to hash, an enum serializer to describe, or an
 * application to test for readiness. A source that does not match its mode throws
 * ClassCastException on invoke.
 */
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

    public SupplierAdapter(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object source = this.source;
        switch (this.mode) {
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
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) source;
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.typeParametersDescriptors);
            }
            case 5: {
                EnumSerializer serializer = (EnumSerializer) source;
                // The descriptor gets one element per enum constant, named by name() in the order
                // of the values array, and none is marked optional.
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor(serializer.values.length);
                for (Enum e : serializer.values) {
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
