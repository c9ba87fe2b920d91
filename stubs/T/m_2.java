/** Stand-in: androidx.compose.ui.layout.RemeasurementModifier (a Modifier.Element) under its renamed name; no member is called. */
package T;

import androidx.compose.ui.Modifier;

public interface m_2 extends Modifier {
}
