package insets;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import compat.CompatBase;

/**
 * Stand-in: androidx.core.view.WindowInsetsControllerCompat.Impl30 (.aar only): light bars
 * through the window's WindowInsetsController appearance, with the old system UI flag kept in
 * step (API 30-34).
 */
public class Api30BarsController extends CompatBase {
    protected final Window window;
    protected final WindowInsetsController controller;

    public Api30BarsController(Window window) {
        this.window = window;
        this.controller = window.getInsetsController();
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, isLight);
        controller.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLight);
        controller.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    @SuppressWarnings("deprecation")
    protected void setFlag(int flag, boolean set) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(set ? visibility | flag : visibility & ~flag);
    }
}
