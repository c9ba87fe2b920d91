/** Stand-in: androidx.compose.ui.text.input.TextInputServiceAndroid (.aar only) under its renamed name, its command queue part: commands wait in commandQueue until the posted frameCallback (app.webview.TaskRunnable kind 2) folds them onto inputMethod. */
package textinput;

import androidx.compose.runtime.collection.MutableVector;

public final class TextInputQueue {
    public final InputMethodHost inputMethod;
    public final MutableVector commandQueue = new MutableVector(new Object[16], 0);
    public Runnable frameCallback;

    public TextInputQueue(InputMethodHost inputMethod) {
        this.inputMethod = inputMethod;
    }
}
