package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in: androidx.activity EdgeToEdgeApi30 (.aar only): the content may always use the
 * display cutout area.
 */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    public EdgeToEdgeApi30() {
    }

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
