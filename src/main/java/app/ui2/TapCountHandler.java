/*
 * Counts taps in a corner zone and sets a state to true after five taps made in quick succession.
 */
package app.ui2;

import android.os.SystemClock;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

public final class TapCountHandler implements Function3 {
    /**
     * Sets the size of the corner zone, measured in from the right edge and down from the top.
     */
    public final float threshold;
    /**
     * Holds the uptime of the previous tap in the zone, in milliseconds.
     */
    public final MutableLongState lastTapTime;
    /**
     * Holds the current streak length, which is reset to 1 after a slow tap and to 0 after a
     * completed streak.
     */
    public final MutableIntState tapCount;
    public final MutableState pressedState;
    /**
     * When this is false, every tap is ignored and none of the three states change.
     */
    public final boolean enabled;

    // Counts taps inside the top-right corner; five taps, each within 1.5 s of the previous one, set the state to true.
    @Override
    public final Object invoke(Object xArg, Object yArg, Object widthArg) {
        float x = (Float) xArg;
        float y = (Float) yArg;
        int width = (Integer) widthArg;
        Unit unitHolder = Unit.INSTANCE;
        if (this.enabled) {
            float limit = this.threshold;
            // A tap counts only near the top-right corner. For example, with width 1080 and
            // threshold 100, a tap needs x of at least 980 and y of at most 100.
            if (x >= width - limit && y <= limit) {
                long uptimeMillis = SystemClock.uptimeMillis();
                MutableLongState lastTap = this.lastTapTime;
                long elapsed = uptimeMillis - lastTap.getLongValue();
                MutableIntState count = this.tapCount;
                // A gap of exactly 1500 still continues the streak. With taps at 0, 1000 and 2600
                // ms, the third gap is 1600, so the count restarts at 1.
                count.setIntValue(elapsed <= 1500 ? count.getIntValue() + 1 : 1);
                lastTap.setLongValue(uptimeMillis);
                if (count.getIntValue() == 5) {
                    // The count is cleared before the state is set, so the next tap in the zone
                    // starts a new streak.
                    count.setIntValue(0);
                    this.pressedState.setValue(Boolean.TRUE);
                }
            }
        }
        return unitHolder;
    }

    public TapCountHandler(boolean enabled, float threshold, MutableLongState lastTapTime, MutableIntState tapCount, MutableState pressedState) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.lastTapTime = lastTapTime;
        this.tapCount = tapCount;
        this.pressedState = pressedState;
    }
}
