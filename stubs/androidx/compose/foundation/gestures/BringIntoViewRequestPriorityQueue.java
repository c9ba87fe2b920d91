/** Stand-in: androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue: pending requests wait with their rect provider; resolve(viewport) resumes and drops every request whose rect is gone or already inside the viewport. */
package androidx.compose.foundation.gestures;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class BringIntoViewRequestPriorityQueue {
    public final List<Request> requests = new ArrayList<>();

    public final Object resolve(Object viewport, Continuation continuation) {
        Rect bounds = (Rect) viewport;
        Iterator<Request> iterator = requests.iterator();
        while (iterator.hasNext()) {
            Request request = iterator.next();
            Rect rect = (Rect) request.currentBounds.invoke();
            if (rect == null || (bounds != null && rect.getLeft() >= bounds.getLeft() && rect.getTop() >= bounds.getTop() && rect.getRight() <= bounds.getRight() && rect.getBottom() <= bounds.getBottom())) {
                iterator.remove();
                request.continuation.resumeWith(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    /** A waiting request: its current rect and the caller to resume. */
    public static final class Request {
        public final Function0 currentBounds;
        public final Continuation continuation;

        public Request(Function0 currentBounds, Continuation continuation) {
            this.currentBounds = currentBounds;
            this.continuation = continuation;
        }
    }
}
