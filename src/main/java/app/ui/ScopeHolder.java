package app.ui;

import androidx.compose.ui.layout.RemeasurementModifier;

/**
 * Keeps one UiState for code that needs it through the RemeasurementModifier interface.
 */
public final class ScopeHolder implements RemeasurementModifier {
    public final UiState layout;

    public ScopeHolder(UiState layout) {
        this.layout = layout;
    }

}
