package app.ui;

import java.util.Map;

import androidx.compose.ui.layout.MeasureResult;
import kotlin.collections.MapsKt;

public final class NoOpDisplayInfo implements MeasureResult {
    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }
}
