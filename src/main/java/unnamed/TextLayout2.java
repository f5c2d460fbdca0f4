package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;

/**
 * A piece of text that takes part in a selection: where it sits, its text and lines, and the
 * offsets, ranges and handle positions that a selection over it needs.
 */
public interface TextLayout2 {
    long getSelectableId();

    /** Where the text is laid out, or null while it is not attached. */
    LayoutCoordinates getLayoutCoordinates();

    int getLineCount();

    AnnotatedString getTextInput();

    float getLineMidY(int line);

    float getLineLeft(int line);

    float getLineRight(int line);

    Rect2 getCursorRect(int offset);

    /** The packed position of a selection handle in this text, unspecified when it lies elsewhere. */
    long getPositionForOffset(Selection selection, boolean isStartHandle);

    /** The packed range of the word at the offset. */
    long getWordRangeAt(int offset);

    void appendSelectionInfo(ItemIndexResolver resolver);

    /** A selection of the whole text, or null when there is none. */
    Selection getSelectAllRange();
}
