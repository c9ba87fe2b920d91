package app.ui;

/**
 * Keeps one UiState for code that needs it through the T.m_2 interface.
 */
public final class ScopeHolder implements T.m_2 {
    public final UiState layout;

    public ScopeHolder(UiState layout) {
        this.layout = layout;
    }

}
