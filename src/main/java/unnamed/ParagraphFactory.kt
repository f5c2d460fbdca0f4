/*
 * Builds Compose Paragraph objects either from raw text and a style or from intrinsics that were
 * already computed, and also rounds floats up to ints. The top-level functions do the work. The
 * ParagraphFactory object forwards to them, except for its createParagraph, which takes a Density
 * directly instead of converting one.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.text.SpanStyle as Style

import androidx.compose.ui.text.font.FontFamily

import kotlin.math.ceil
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

fun createParagraph(
    text: String, style: TextStyle2, constraintsMaxWidth: Long,
    density: DensityConversions, fontFamilyResolver: FontFamily.Resolver,
    spanStyles: List<AnnotatedText.Range<Style>> = emptyList(),
    maxLines: Int
): Paragraph {
    // No placeholders are passed and ellipsis is always false. The Long is wrapped straight into
    // Constraints, so it must already be a packed Constraints value.
    return Paragraph(
        ParagraphIntrinsics(
            text = text,
            style = style,
            spanStyles = spanStyles,
            placeholders = emptyList(),
            density = Density(density.density, density.fontScale),
            fontFamilyResolver = fontFamilyResolver
        ),
        maxLines = maxLines, ellipsis = false, constraints = Constraints(constraintsMaxWidth)
    )
}

fun wrapIntrinsics(paragraphIntrinsics: SwipeState, constraintsMaxWidth: Long, maxLines: Int, ellipsis: Boolean): Paragraph {
    return Paragraph(
        paragraphIntrinsics = paragraphIntrinsics as ParagraphIntrinsics,
        maxLines = maxLines,
        ellipsis = ellipsis,
        constraints = Constraints(constraintsMaxWidth)
    )
}

/**
 * Rounds toward positive infinity and then truncates: 3.2f gives 4, -1.5f gives -1, and 5f stays
 * 5.
 */
fun Float.ceilToInt(): Int = ceil(this).toInt()

/** The paragraph helpers above as the text layout code calls them. */
object ParagraphFactory {
    fun createParagraph(
        text: String,
        textStyle: TextStyle2,
        constraints: Long,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        spanStyles: List<AnnotatedText.Range<Style>> = emptyList(),
        maxLines: Int,
    ): Paragraph = Paragraph(
        ParagraphIntrinsics(text, textStyle, spanStyles, emptyList(), density, fontFamilyResolver),
        maxLines = maxLines, ellipsis = false, constraints = Constraints(constraints)
    )

    fun wrapIntrinsics(paragraphIntrinsics: SwipeState, constraintsMaxWidth: Long, maxLines: Int, ellipsis: Boolean): Paragraph =
        unnamed.wrapIntrinsics(paragraphIntrinsics, constraintsMaxWidth, maxLines, ellipsis)

    fun ceilToInt(value: Float): Int = value.ceilToInt()
}
