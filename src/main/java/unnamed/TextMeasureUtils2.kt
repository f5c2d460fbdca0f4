/*
 * Measures text by building a Paragraph from the text, style, density and font family resolver.
 * Its two reported dimensions are rounded up to whole numbers and combined into one Long through
 * Size2.a. measureDefault runs the same path on a fixed sample of ten H characters with maxLength
 * 1.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

import androidx.compose.ui.text.Paragraph
object TextMeasureUtils2 {
    @JvmField
    val sampleText: String = "H".repeat(count = 10)

    @JvmStatic
    fun measureText(
        textStyle: TextStyle2,
        density: eA0,
        fontFamilyResolver: FontFamily.b,
        text: String,
        maxLength: Int,
    ): Long {
        val paragraph: Paragraph = ParagraphFactory.createParagraph(
            text,
            textStyle,
            X70.b(0, 0, 15),
            density,
            fontFamilyResolver,
            emptyList<Any>(),
            maxLength,
            64,
        )
        // ceilToInt rounds up, so a width of 12.3 becomes 13.
        val width: Int = paragraph.a_4.b().ceilToInt()
        val height: Int = paragraph.d().ceilToInt()
        return Size2.a(width, height)
    }

    @JvmStatic
    fun measureDefault(
        textStyle: TextStyle2,
        density: eA0,
        fontFamilyResolver: FontFamily.b,
    ): Long = measureText(
        textStyle = textStyle,
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        text = sampleText,
        maxLength = 1,
    )
}
