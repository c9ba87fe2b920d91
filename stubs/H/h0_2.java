/** Stand-in: androidx.compose.runtime.MutableIntState (SnapshotMutableIntStateImpl) under its renamed name; extends the real runtime class, g = getIntValue. */
package H;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class h0_2 extends SnapshotMutableIntStateImpl {
    public h0_2(int value) {
        super(value);
    }

    /** getIntValue */
    public final int g() {
        return getIntValue();
    }
}
