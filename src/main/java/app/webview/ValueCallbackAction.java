/*
 * Stores or delivers a value through one MutableState, with mode deciding what the state holds.
 * One mode answers a pending file-chooser callback, one keeps up to six digits from typed text,
 * two store text as is, and the last returns the stored Offset rounded to integer pixels. The
 * state's value is read when invoke runs, not when the instance is built.
 */
package app.webview;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntOffset;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function1 {
    public final int mode;

    public final MutableState target;

    public ValueCallbackAction(MutableState target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        MutableState state = this.target;
        switch (this.mode) {
            case 0: {
                Collection uris = (List) value;
                FileChooserClient client = (FileChooserClient) state.getValue();
                if (client != null) {
                    ValueCallback valueCallback = client.pendingCallback;
                    if (valueCallback != null) {
                        // An empty list is passed as null, which the WebView file chooser treats
                        // as cancelled. Clearing pendingCallback afterwards means a second call
                        // from here finds no callback to answer.
                        valueCallback.onReceiveValue(uris.isEmpty() ? null : uris.toArray(new Uri[0]));
                    }
                    client.pendingCallback = null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                StringBuilder sb = new StringBuilder();
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char c = text.charAt(index);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                // Example: "a1b2-3c4d5e6f7" keeps the digits "1234567", and take cuts that to
                // "123456"; text with no digits stores an empty string.
                String digits = StringsKt.take(sb.toString(), 6);
                state.setValue(digits);
                return Unit.INSTANCE;
            }
            case 2:
                state.setValue((String) value);
                return Unit.INSTANCE;
            case 3:
                state.setValue((String) value);
                return Unit.INSTANCE;
            default: {
                // Each coordinate is rounded to the nearest integer, so an offset of (12.6, 7.4)
                // becomes IntOffset(13, 7).
                long offset = androidx.compose.ui.unit.IntOffsetKt.IntOffset(MathKt.roundToInt(Offset.getX(((Offset) state.getValue()).packedValue)),
                        MathKt.roundToInt(Offset.getY(((Offset) state.getValue()).packedValue)));
                return new IntOffset(offset);
            }
        }
    }
}
