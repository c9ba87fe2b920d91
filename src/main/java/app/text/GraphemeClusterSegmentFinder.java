package app.text;

/**
 * A text segment finder over grapheme clusters (Compose ui-text), the base class of
 * CharacterBreakFinder and TextRunSegmentFinder.
 */
public abstract class GraphemeClusterSegmentFinder {
    /** The next boundary after offset. */
    public abstract int following(int offset);

    /** The previous boundary before offset. */
    public abstract int preceding(int offset);
}
