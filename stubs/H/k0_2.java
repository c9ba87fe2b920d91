/** Stand-in: the snapshot MutableState that mutableStateOf makes on Android (ParcelableSnapshotMutableState, a SnapshotMutableStateImpl) under its renamed name; extends the real runtime class. */
package H;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

public class k0_2 extends SnapshotMutableStateImpl<Object> {
    public k0_2(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }
}
