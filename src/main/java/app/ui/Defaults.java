package app.ui;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.DensityKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.collections.EmptyList;

/**
 * Shared defaults built once at class load; EMPTY_MEASURE_RESULT is the measure result of an empty
 * vertical list, with zeroed offsets and a NoOpDisplayInfo (a 0 × 0 MeasureResult placing nothing).
 */
public abstract class Defaults {
    public static final float DEFAULT_SCALE;
    public static final LazyListMeasureResult EMPTY_MEASURE_RESULT;

    static {
        DEFAULT_SCALE = 1.0F;
        // Every numeric field is zero and the orientation is Vertical, so this describes an empty,
        // unscrolled list.
        LazyListMeasureResult emptyResult = new LazyListMeasureResult(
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
        EMPTY_MEASURE_RESULT = emptyResult;
    }
}
