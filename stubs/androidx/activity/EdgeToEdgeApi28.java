package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in: androidx.activity EdgeToEdgeApi28 (.aar only): also lets the content use the
 * display cutout area along the short edges.
 */
public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
    public EdgeToEdgeApi28() {
    }

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
