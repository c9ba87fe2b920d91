package insets;

import android.view.Window;

/**
 * Stand-in: androidx.core.view.WindowInsetsControllerCompat.Impl35 (.aar only): light bars
 * through the WindowInsetsController appearance alone (API 35 and up).
 */
public class Api35BarsController extends Api30BarsController {
    public Api35BarsController(Window window) {
        super(window);
    }

    @Override
    protected void setFlag(int flag, boolean set) {
    }
}
