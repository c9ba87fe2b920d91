/*
 * Stores a status bar colour and a navigation bar colour in two int states, then passes both to a
 * callback.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;

/**
 * The web page's bar colours: stores the status and navigation bar colours, then hands both to
 * onChange (MainActivity.updateSystemBarColors).
 */
public final class DualValueChange implements Function2 {
    public final MutableIntState statusColor;
    public final MutableIntState navigationColor;
    public final Function2 onChange;

    @Override
    public final Object invoke(Object first, Object second) {
        Integer status = (Integer) first;
        int statusValue = status;
        Integer navigation = (Integer) second;
        int navigationValue = navigation;
        this.statusColor.setIntValue(statusValue);
        this.navigationColor.setIntValue(navigationValue);
        this.onChange.invoke(status, navigation);
        return Unit.INSTANCE;
    }

    public DualValueChange(Function2 onChange, MutableIntState statusColor, MutableIntState navigationColor) {
        this.onChange = onChange;
        this.statusColor = statusColor;
        this.navigationColor = navigationColor;
    }
}
