package activity;

import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in: androidx.activity EdgeToEdgeApi28 (.aar only): also lets the content use the
 * display cutout area along the short edges.
 */
public class EdgeToEdgeImpl28 extends EdgeToEdgeImpl {
    public EdgeToEdgeImpl28() {
    }

    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
