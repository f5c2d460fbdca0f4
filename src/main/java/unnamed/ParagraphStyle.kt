/*
 * Immutable paragraph-level text style. Its constructor rejects a negative line height, and
 * mergeWith combines it with another style through StyleMerger.
 */
package unnamed

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

data class ParagraphStyle(
    val textAlign: TextAlign,
    val textDirection: TextDirection,
    val lineHeight: TextUnit,
    val textIndent: TextIndent?,
    val platformStyle: PlatformParagraphStyle?,
    val lineHeightStyle: FontFamilyType?,
    val lineBreak: LineBreak,
    val hyphens: Hyphens,
    val textMotion: TextMotion?
) {
    init {
        // Unspecified is exempt because its value is NaN. The negated >= 0 test also rejects NaN
        // on a specified unit. For example, a lineHeight of -2 sp throws "lineHeight can't be
        // negative (-2.0)".
        if ((lineHeight != TextUnit.Unspecified) && !(lineHeight.value >= 0.0f)) {
            throw IllegalStateException(
                "lineHeight can't be negative (" + lineHeight.value + ")"
            )
        }
    }

    /**
     * A null other returns this unchanged. Otherwise all nine of other's fields go to
     * StyleMerger.merge alongside this, and merge decides which values win.
     */
    fun mergeWith(other: ParagraphStyle?): ParagraphStyle {
        if (other == null) return this
        return StyleMerger.merge(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }
}
