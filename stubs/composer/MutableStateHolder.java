/** Stand-in: androidx.compose.runtime.MutableState under its renamed name composer.MutableStateHolder; extends the real interface (getValue is the real one). */
package composer;

import androidx.compose.runtime.MutableState;

public interface MutableStateHolder extends MutableState<Object> {
}
