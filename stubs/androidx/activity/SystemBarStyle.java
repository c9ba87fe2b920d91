package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: androidx.activity.SystemBarStyle (.aar only) in its "auto" form: transparent scrims,
 * light or dark icons chosen by {@code detectDarkMode} (Resources → Boolean).
 */
public final class SystemBarStyle {
    /** The default detectDarkMode of SystemBarStyle.auto: dark when the configuration's night mode is on. */
    public static final Function1<Resources, Boolean> DARK_MODE_DETECTOR = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Function1<Resources, Boolean> detectDarkMode;

    public SystemBarStyle(Function1<Resources, Boolean> detectDarkMode) {
        // Both scrims are fixed as transparent; the library's auto takes them as arguments.
        this.lightScrim = Color.TRANSPARENT;
        this.darkScrim = Color.TRANSPARENT;
        this.nightMode = Configuration.UI_MODE_NIGHT_UNDEFINED;
        this.detectDarkMode = detectDarkMode;
    }

    int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** From API 29 the system keeps the bars readable itself unless a night mode was fixed. */
    int getScrimWithEnforcedContrast(boolean isDark) {
        if (nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED) {
            return Color.TRANSPARENT;
        }
        return isDark ? darkScrim : lightScrim;
    }
}
