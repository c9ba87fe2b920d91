package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * Stand-in: androidx.core.view.WindowInsetsControllerCompat (.aar only), its implementations
 * only: light (dark-icon) status and navigation bars of a window.
 */
public final class WindowInsetsControllerCompat {
    /**
     * Unlike the library class, which is built from a window and a view, this one cannot be
     * created; only its implementation classes can be used.
     */
    private WindowInsetsControllerCompat() {
    }

    /** WindowInsetsControllerCompat.Impl: the base of the implementations. */
    public abstract static class Impl {
        public abstract void setAppearanceLightStatusBars(boolean isLight);

        public abstract void setAppearanceLightNavigationBars(boolean isLight);
    }

    /** WindowInsetsControllerCompat.Impl26: light bars through the decor view's system UI flags (API 26-29). */
    public static class Impl26 extends Impl {
        protected final Window window;

        public Impl26(Window window) {
            this.window = window;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            if (isLight) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            if (isLight) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }

        @SuppressWarnings("deprecation")
        protected final void setSystemUiFlag(int flag) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
        }

        @SuppressWarnings("deprecation")
        protected final void unsetSystemUiFlag(int flag) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
        }
    }

    /**
     * WindowInsetsControllerCompat.Impl30: light bars through the window's WindowInsetsController
     * appearance, with the old system UI flag kept in step (API 30-34).
     */
    public static class Impl30 extends Impl {
        protected final Window window;
        protected final WindowInsetsController controller;

        public Impl30(Window window) {
            this.window = window;
            this.controller = window.getInsetsController();
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, isLight);
            controller.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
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

    /** WindowInsetsControllerCompat.Impl35: light bars through the WindowInsetsController appearance alone (API 35 and up). */
    public static class Impl35 extends Impl30 {
        public Impl35(Window window) {
            super(window);
        }

        @Override
        protected void setFlag(int flag, boolean set) {
        }
    }
}
