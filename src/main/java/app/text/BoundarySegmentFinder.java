/*
 * Adapts a SegmentBoundaries to the platform SegmentFinder by forwarding each of the four boundary
 * queries unchanged, so offsets and any SegmentFinder.DONE results come only from that object.
 */
package app.text;

import android.text.SegmentFinder;

public final class BoundarySegmentFinder extends SegmentFinder {
    public final SegmentBoundaries boundaries;

    public BoundarySegmentFinder(SegmentBoundaries boundaries) {
        this.boundaries = boundaries;
    }

    @Override
    public int nextStartBoundary(int offset) {
        return boundaries.nextStartBoundary(offset);
    }

    @Override
    public int previousStartBoundary(int offset) {
        return boundaries.previousStartBoundary(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return boundaries.nextEndBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return boundaries.previousEndBoundary(offset);
    }
}
