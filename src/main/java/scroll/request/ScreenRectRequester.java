package scroll.request;

import kotlin.Unit;
import android.graphics.Rect;
import android.view.View;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import p0.b0_2;
import p0.l_2;
import kotlin.jvm.functions.Function0;

/**
 * This handler has no scrollable parent of its own, so it asks the hosting Android View to scroll
 * the rectangle on screen.
 */
public final class ScreenRectRequester implements ScrollRequestHandler {
    public final l_2 coordinates;

    public ScreenRectRequester(l_2 coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public final Object bringIntoView(b0_2 coordinates, Function0 rectProvider, ContinuationImpl continuation) {
        View view = p0.f_2.v(this.coordinates);
        // This converts local position zero into the offset used to translate the provider's
        // rectangle.
        long offset = coordinates.S(0L);
        androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect)rectProvider.invoke();
        androidx.compose.ui.geometry.Rect translated = rect == null ? null : rect.translate(offset);
        if (translated != null) {
            // Float edges are truncated toward zero when they are cast to int. The false argument
            // requests a scroll that is not immediate.
            view.requestRectangleOnScreen(new Rect((int) translated.getLeft(), (int) translated.getTop(), (int) translated.getRight(), (int) translated.getBottom()), false);
        }

        return Unit.INSTANCE;
    }
}
