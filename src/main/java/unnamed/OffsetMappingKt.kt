/*
 * Runs a VisualTransformation and probes the resulting offset mapping in both directions. Any
 * mapped offset outside the other text's range makes the check extensions throw
 * IllegalStateException, and a passing mapping is returned wrapped with both text lengths.
 */
package unnamed

import androidx.compose.ui.text.input.VisualTransformation

val IDENTITY: OffsetMapping = SimpleOffsetMapping(
    wrappedMapping = OffsetMapping.Identity,
    original = 0,
    transformed = 0,
)

/**
 * Applies [layoutProvider] to [originalText] and checks that the resulting offset mapping
 * stays within the bounds of both texts.
 */
fun mapOffsets(
    layoutProvider: VisualTransformation,
    originalText: AnnotatedText,
): TransformedText {
    val transformedText = layoutProvider.filter(originalText)
    val originalLength = originalText.text.length
    val transformedLength = transformedText.text.text.length
    // Only the first 100 offsets are probed to bound the cost. For example, a 500-character text
    // checks offsets 0 to 99 and then 500.
    val originalMaxCheckOffset = minOf(originalLength, 100)
    val transformedMaxCheckOffset = minOf(transformedLength, 100)
    val offsetMapping = transformedText.offsetMapping

    for (offset in 0 until originalMaxCheckOffset) {
        offsetMapping.originalToTransformed(offset).checkOriginalOffset(transformedLength, offset)
    }
    // The loop stops before the length, but an offset equal to the length is a valid cursor
    // position, so the end is checked on its own.
    offsetMapping.originalToTransformed(originalLength).checkOriginalOffset(transformedLength, originalLength)

    for (offset in 0 until transformedMaxCheckOffset) {
        offsetMapping.transformedToOriginal(offset).checkTransformedOffset(originalLength, offset)
    }
    offsetMapping.transformedToOriginal(transformedLength).checkTransformedOffset(originalLength, transformedLength)

    // Only the text and the wrapped mapping change; the lengths given are the unchanged original
    // length and the filtered text's length.
    return TransformedText(
        transformedText.text,
        SimpleOffsetMapping(
            wrappedMapping = offsetMapping,
            original = originalText.text.length,
            transformed = transformedText.text.text.length,
        ),
    )
}

/**
 * The range is inclusive, so mapping to exactly transformedLength, which is the end of the text,
 * passes.
 */
fun Int.checkOriginalOffset(transformedLength: Int, offset: Int) {
    check(this in 0..transformedLength) {
        "OffsetMapping.originalToTransformed returned invalid mapping: $offset -> $this" +
            " is not in range of transformed text [0, $transformedLength]"
    }
}

fun Int.checkTransformedOffset(originalLength: Int, offset: Int) {
    check(this in 0..originalLength) {
        "OffsetMapping.transformedToOriginal returned invalid mapping: $offset -> $this" +
            " is not in range of original text [0, $originalLength]"
    }
}
