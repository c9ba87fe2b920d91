/** Stand-in: Compose foundation's text-input request initializer (.aar only), in the package the code reaches it in. */
package input;

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;

public interface RequestInitializer {
    void initialize(LegacyTextInputMethodRequest request);
}
