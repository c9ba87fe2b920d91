/*
 * A posted Runnable that applies one pair of bar colours. With kind 0 it forwards them to the
 * SystemBarsBridge callback. Any other kind sets the status and navigation bar colours on
 * MainActivity's window, then switches each bar's icons between light and dark from that colour's
 * luminance. The WindowInsetsControllerCompat implementation that sets the icon mode is chosen by
 * SDK level.
 */
package app.webview;

import androidx.core.view.WindowInsetsControllerCompat;

import androidx.core.graphics.ColorUtils;

import androidx.core.view.WindowInsetsControllerCompat.Impl26;
import androidx.core.view.WindowInsetsControllerCompat.Impl30;
import androidx.core.view.WindowInsetsControllerCompat.Impl35;
import insets.ViewTask;

import android.os.Build;
import android.view.View;
import android.view.Window;

import chat.seal.android.MainActivity;

public final class SystemBarsUpdater implements Runnable {
    // 0 passes the colours to the bridge's callback, any other kind applies them to MainActivity's window.
    public final int kind;
    /**
     * target is a SystemBarsBridge for kind 0 and a MainActivity for any other kind. A mismatch
     * throws ClassCastException in run.
     */
    public final Object target;
    public final int statusColor;
    public final int navigationColor;

    public SystemBarsUpdater(Object target, int statusColor, int navigationColor, int kind) {
        this.kind = kind;
        this.target = target;
        this.statusColor = statusColor;
        this.navigationColor = navigationColor;
    }

    @Override
    public final void run() {
        
        int navColor = this.navigationColor;
        int statusColor = this.statusColor;
        
        switch (this.kind) {
            case 0:
                ((SystemBarsBridge) this.target).onColors.invoke(statusColor, navColor);
                return;
            default: {
                MainActivity activity = (MainActivity) this.target;
                
                // Both colours are set on the window before the icon appearance is worked out
                // below.
                activity.getWindow().setStatusBarColor(statusColor);
                activity.getWindow().setNavigationBarColor(navColor);
                Window window = activity.getWindow();
                View decorView = activity.getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ViewTask softwareKeyboardController = new ViewTask(15, decorView);
                    softwareKeyboardController.view = decorView;
                }

                WindowInsetsControllerCompat.Impl controller;
                // Impl35 is used on API 35 and up, Impl30 on API 30 to 34, and Impl26 below that.
                // All three wrap the same window.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    controller = new Impl35(window);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    controller = new Impl30(window);
                } else {
                    controller = new Impl26(window);
                }

                // Light backgrounds get dark bar icons.
                controller.setAppearanceLightStatusBars(ColorUtils.calculateLuminance(statusColor) > 0.5D);
                // The threshold is 0.5. White, with luminance 1.0, turns the light-bar mode on,
                // and black, with 0.0, turns it off. Each bar is judged only by its own colour.
                controller.setAppearanceLightNavigationBars(ColorUtils.calculateLuminance(navColor) > 0.5D);
                return;
            }
        }
    }
}
