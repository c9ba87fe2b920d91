/** Stand-in: androidx.compose.foundation.text.KeyboardOptions under its renamed name (the keyboard type; Compose KeyboardType values, 5 = Uri). */
package input;

public final class KeyboardSettings {
    public final int keyboardType;

    /** KeyboardOptions(keyboardType = ...), the other options by their defaults. */
    public KeyboardSettings(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
