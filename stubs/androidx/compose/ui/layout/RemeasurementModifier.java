/** Stand-in: androidx.compose.ui.layout.RemeasurementModifier (a Modifier.Element); no member is called. */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

public interface RemeasurementModifier extends Modifier {
}
