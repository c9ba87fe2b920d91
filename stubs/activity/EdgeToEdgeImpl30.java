package activity;

import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in: androidx.activity EdgeToEdgeApi30 (.aar only): the content may always use the
 * display cutout area.
 */
public class EdgeToEdgeImpl30 extends EdgeToEdgeImpl29 {
    public EdgeToEdgeImpl30() {
    }

    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
