package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.RemeasurementModifier;

/**
 * Keeps one LazyListState for code that needs it through the RemeasurementModifier interface.
 */
public final class ScopeHolder implements RemeasurementModifier {
    public final LazyListState state;

    public ScopeHolder(LazyListState state) {
        this.state = state;
    }

}
