/** Stand-in: androidx.compose.ui.text.input.TextInputServiceAndroid, its command queue part: commands wait in textInputCommandQueue until the posted frameCallback (app.webview.TaskRunnable kind 2) folds them onto inputMethodManager. */
package androidx.compose.ui.text.input;

import androidx.compose.runtime.collection.MutableVector;

public final class TextInputServiceAndroid {
    public final InputMethodManagerImpl inputMethodManager;
    public final MutableVector textInputCommandQueue = new MutableVector(new Object[16], 0);
    public Runnable frameCallback;

    public TextInputServiceAndroid(InputMethodManagerImpl inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    public enum TextInputCommand {
        StartInput,
        StopInput,
        ShowKeyboard,
        HideKeyboard
    }
}
