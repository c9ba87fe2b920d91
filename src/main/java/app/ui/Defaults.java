package app.ui;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.DensityKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.collections.EmptyList;

/**
 * Shared defaults built once at class load; DEFAULT_CONFIG is a single vertical list layout with
 * zeroed offsets and no-op display info.
 */
public abstract class Defaults {
    public static final float DEFAULT_SCALE;
    public static final LazyListMeasureResult DEFAULT_CONFIG;

    static {
        DEFAULT_SCALE = 1.0F;
        // Every numeric field is zero and the orientation is Vertical, so this describes an empty,
        // unscrolled list.
        LazyListMeasureResult config = new LazyListMeasureResult(
                null,
                0,
                false,
                0.0f,
                new NoOpDisplayInfo(),
                0.0f,
                false,
                CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE),
                DensityKt.Density(1.0F),
                ConstraintsKt.Constraints(0, 0, 15),
                EmptyList.INSTANCE,
                0,
                0,
                0,
                Orientation.Vertical,
                0,
                0
        );
        DEFAULT_CONFIG = config;
    }
}
