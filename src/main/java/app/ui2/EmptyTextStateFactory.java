package app.ui2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Supplies the initial state holding an empty string.
 */
public final class EmptyTextStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Every call builds a new state whose initial value is an empty string, passing the
        // structural equality policy alongside it.
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
