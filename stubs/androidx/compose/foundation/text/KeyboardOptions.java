/** Stand-in: androidx.compose.foundation.text.KeyboardOptions (the keyboard type; Compose KeyboardType values, 5 = Uri). */
package androidx.compose.foundation.text;

public final class KeyboardOptions {
    public final int keyboardType;

    /** KeyboardOptions(keyboardType = ...), the other options by their defaults. */
    public KeyboardOptions(int keyboardType, int defaults) {
        // Other options are dropped.
        this.keyboardType = keyboardType;
    }
}
