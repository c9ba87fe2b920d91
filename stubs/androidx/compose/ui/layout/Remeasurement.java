/** Stand-in: androidx.compose.ui.layout.Remeasurement (LayoutNode is one); forceRemeasure. */
package androidx.compose.ui.layout;

public interface Remeasurement {
    void forceRemeasure();
}
