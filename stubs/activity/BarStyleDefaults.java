package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: the default {@code detectDarkMode} of androidx.activity.SystemBarStyle.auto (.aar
 * only): dark when the configuration's night mode is on.
 */
public final class BarStyleDefaults {
    public static final Function1<Resources, Boolean> DARK_MODE_DETECTOR = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private BarStyleDefaults() {
    }
}
