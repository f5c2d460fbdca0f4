/*
 * Converts text style values into the integer codes that text layout takes, plus a few layout
 * helpers. Most converters are if-chains that compare the input with fixed codes and return 0 for
 * anything unmatched, so unknown values silently become 0. Only toLineBreakStyle depends on the OS
 * version.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

object TextHelper {
    /**
     * Empty input is returned unchanged. Otherwise plain text is wrapped in a SpannableString,
     * while a Spannable argument gets the span set on itself. Example: for "abc" the
     * EllipsisLeadingMarginSpan covers 2..2.
     */
    @JvmStatic
    fun appendEndSpan(text: CharSequence): CharSequence {
        var result = text
        if (result.isNotEmpty()) {
            val spannable = if (result is Spannable) result else SpannableString(result)
            result = spannable
            spannable.setSpan(
                EllipsisLeadingMarginSpan(),
                result.length - 1,
                result.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return result
    }

    /**
     * Linear scan for the first line whose padded bottom is greater than offset. When no line
     * qualifies, the result is lineCount, one past the last valid index.
     */
    @JvmStatic
    fun findLineIndex(layout: TextLayoutState, offset: Int): Int {
        for (i in 0..<layout.lineCount) {
            if (layout.getLineBottomWithPadding(i) > offset) {
                return i
            }
        }
        return layout.lineCount
    }

    /**
     * True only when softWrap is on, the line height is neither zero nor unspecified, and the text
     * align is not Int.MIN_VALUE, 5 or 4.
     */
    @JvmStatic
    fun canBreakLine(style: TextStyle2, softWrap: Boolean): Boolean =
        softWrap &&
            !TextUnitOps.equal(style.paragraph.lineHeight, TextUnits.of(0)) &&
            !TextUnitOps.equal(style.paragraph.lineHeight, TextUnitOps.UNSPECIFIED) &&
            !TextAlignOps.equal(style.paragraphStyle.textAlign, Int.MIN_VALUE) &&
            !TextAlignOps.equal(style.paragraphStyle.textAlign, 5) &&
            !TextAlignOps.equal(style.paragraphStyle.textAlign, 4)

    /**
     * Maps 1 to 3, 2 to 4, 3 to 2 and 6 to 1; every other value gives 0.
     */
    @JvmStatic
    fun toLayoutAlignment(textAlign: Int): Int {
        return if (TextAlignOps.equal(textAlign, 1)) {
            3
        } else if (TextAlignOps.equal(textAlign, 2)) {
            4
        } else if (TextAlignOps.equal(textAlign, 3)) {
            2
        } else if (!TextAlignOps.equal(textAlign, 5) && TextAlignOps.equal(textAlign, 6)) {
            1
        } else {
            0
        }
    }

    /**
     * Maps 1 to 0, 2 to 1 and 3 to 2; other values also give 0, the same result as 1.
     */
    @JvmStatic
    fun toHyphenStrategy(hyphensMode: Int): Int {
        return if (LineBreak.Hyphens.equal(hyphensMode, 1)) {
            0
        } else if (LineBreak.Hyphens.equal(hyphensMode, 2)) {
            1
        } else if (LineBreak.Hyphens.equal(hyphensMode, 3)) {
            2
        } else {
            0
        }
    }

    /**
     * Mode 2 returns 4 on SDK levels above 32 and 2 on older ones; any other mode returns 0.
     */
    @JvmStatic
    fun toLineBreakStyle(hyphensMode: Int): Int {
        return if (HyphensMode.equal(hyphensMode, 2)) {
            if (Build.VERSION.SDK_INT > 32) {
                4
            } else {
                2
            }
        } else {
            0
        }
    }

    /**
     * Maps 1..4 down by one to 0..3; anything else gives 0.
     */
    @JvmStatic
    fun toLineBreakWordStyle(lineBreak: Int): Int {
        return if (LineBreak.WordBreak.equal(lineBreak, 1)) {
            0
        } else if (LineBreak.WordBreak.equal(lineBreak, 2)) {
            1
        } else if (LineBreak.WordBreak.equal(lineBreak, 3)) {
            2
        } else if (LineBreak.WordBreak.equal(lineBreak, 4)) {
            3
        } else {
            0
        }
    }

    /**
     * Only 2 returns 1; every other value returns 0.
     */
    @JvmStatic
    fun toTextDirection(textDirection: Int): Int {
        return if (textDirection != 1 && textDirection == 2) 1 else 0
    }

    /**
     * Only flag 1 returns 1; every other value returns 0.
     */
    @JvmStatic
    fun toTextAlign(textAlign: Int): Int {
        return if (!AlignmentFlag.equal(textAlign, 0) && AlignmentFlag.equal(textAlign, 1)) 1 else 0
    }
}
