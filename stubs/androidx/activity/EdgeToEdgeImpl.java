package androidx.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Stand-in: androidx.activity EdgeToEdgeImpl (.aar only), here the implementation for API 26-27
 * (EdgeToEdgeApi26): content drawn behind the system bars, bar colours from the styles' scrims, light or
 * dark bar icons.
 */
public class EdgeToEdgeImpl {
    public EdgeToEdgeImpl() {
    }

    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        setLightBars(window, statusBarIsDark, navigationBarIsDark);
    }

    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }

    static void setLightBars(Window window, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowInsetsControllerCompat.Impl controller;
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new WindowInsetsControllerCompat.Impl35(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new WindowInsetsControllerCompat.Impl30(window);
        } else {
            controller = new WindowInsetsControllerCompat.Impl26(window);
        }
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }

    /** WindowCompat.setDecorFitsSystemWindows. */
    @SuppressWarnings("deprecation")
    static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }
}
