package compat;

/**
 * Stand-in: androidx.core.view.WindowInsetsControllerCompat.Impl (.aar only), the R8-merged
 * abstract base of the bar controllers: light (dark-icon) status and navigation bars.
 */
public abstract class CompatBase {
    public abstract void setLightStatusBars(boolean isLight);

    public abstract void setLightNavigationBars(boolean isLight);
}
