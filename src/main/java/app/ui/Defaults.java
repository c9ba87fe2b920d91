package app.ui;

import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.DensityKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import q.N_2;
import kotlin.collections.EmptyList;

/**
 * Shared defaults built once at class load; DEFAULT_CONFIG is a single vertical list layout with
 * zeroed offsets and no-op display info.
 */
public abstract class Defaults {
    public static final float DEFAULT_SCALE;
    public static final ListLayoutInfo DEFAULT_CONFIG;

    static {
        DEFAULT_SCALE = 1.0F;
        // Every numeric field is zero and the orientation is Vertical, so this describes an empty,
        // unscrolled list.
        ListLayoutInfo config = new ListLayoutInfo(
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
                N_2.Vertical,
                0,
                0
        );
        DEFAULT_CONFIG = config;
    }
}
