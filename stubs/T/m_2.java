/** Stand-in: androidx.compose.ui.layout.RemeasurementModifier (a Modifier.Element) under its renamed name; no member is called. */
package T;

public interface m_2 extends o_2 {
}
