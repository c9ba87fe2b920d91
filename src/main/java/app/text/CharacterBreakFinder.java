/*
 * Finds grapheme cluster boundaries with a character BreakIterator over a String snapshot of the
 * text taken at construction; past either end, lookups return BreakIterator.DONE.
 */
package app.text;

import java.text.BreakIterator;

public final class CharacterBreakFinder extends GraphemeClusterSegmentFinder {
    public final BreakIterator iterator;

    public CharacterBreakFinder(CharSequence text) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text.toString());
        iterator = characters;
    }

    @Override
    public int following(int offset) {
        return iterator.following(offset);
    }

    @Override
    public int preceding(int offset) {
        return iterator.preceding(offset);
    }
}
