/** Stand-in: androidx.compose.ui.text.input.TextInputServiceAndroid (.aar only) under its renamed name, its command queue part: commands wait in commandQueue until the posted frameCallback (app.webview.TaskRunnable kind 2) folds them onto inputMethod. */
package textinput;

import vector.GrowableArray;

public final class TextInputQueue {
    public final InputMethodHost inputMethod;
    public final GrowableArray commandQueue = new GrowableArray();
    public Runnable frameCallback;

    public TextInputQueue(InputMethodHost inputMethod) {
        this.inputMethod = inputMethod;
    }
}
