/** Stand-in: androidx.compose.ui.layout.MeasureResult under its renamed name; e = width, l = height, m = alignmentLines, n = placeChildren. */
package n0;

import java.util.Map;

public interface F_2 {
    int e();

    int l();

    Map m();

    void n();
}
