/*
 * Four boundary lookups around an offset, which BoundarySegmentFinder forwards unchanged.
 */
package app.text;

public interface SegmentBoundaries {
    int nextStartBoundary(int offset);

    int previousStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int previousEndBoundary(int offset);
}
