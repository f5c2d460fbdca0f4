/*
 * Lays out styled text as a list of per-paragraph measurements and reports the tallest ascent and
 * deepest descent across them. At construction the paragraph-style ranges are turned into a
 * gap-free cover of the whole text. Each piece gets its own substring, annotations, merged style
 * and placeholders, and is measured through createParagraphIntrinsics into a ParagraphEntry that
 * keeps its start and end in the full text. The SwipeState overrides then only read those entries:
 * isSwiping checks for an ellipsis, and getOffset and getVelocity return the lazily computed
 * maximum ascent and descent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlin.LazyThreadSafetyMode

/**
 * All splitting and measuring happens once in the constructor, so later calls never re-read text,
 * style, density or the font resolver.
 */
class AnnotatedTextLayout(
    text: AnnotatedText,
    style: TextStyle2,
    spanStyles: List<AnnotatedString.Range<PlaceholderItem>>,
    density: ScreenDensity,
    fontFamilyResolver: FontFamilySpec.Resolver,
) : SwipeState {
    val text: AnnotatedText = text

    /**
     * Placeholder ranges are indexed against the whole text, and each paragraph passes them with
     * its own start and end to ParagraphPlaceholders.shiftPlaceholders.
     */
    val spans: List<AnnotatedString.Range<PlaceholderItem>> = spanStyles

    /**
     * Split the text into paragraphs, where each paragraph inherits the paragraph style of the
     * given style merged with the paragraph style applied to it.
     */
    val lines: ArrayList<ParagraphEntry> =
        text.paragraphStyles
            .orEmpty()
            .let { paragraphs ->
                val textLength = text.text.length
                val baseParagraphStyle = style.paragraphStyle
                val targetParagraphStyle =
                    ArrayList<AnnotatedString.Range<ParagraphStyleItem>>()
                // End of the last range added, compared with the next style range's start to
                // detect an uncovered gap; this relies on the ranges being ordered by start and
                // not overlapping.
                var lastOffset = 0
                paragraphs
                    .forEach { paragraphStyleRange ->
                        val paragraphStyle = paragraphStyleRange.item
                        val start = paragraphStyleRange.start

                        // Fills the gap before this paragraph with the base style
                        if (start != lastOffset) {
                            targetParagraphStyle.add(
                                AnnotatedString.Range(
                                    item = baseParagraphStyle,
                                    start = lastOffset,
                                    end = start,
                                ),
                            )
                        }

                        val mergedStyle = baseParagraphStyle.mergeWith(paragraphStyle)
                        // Example: with text of length 10 and one style range 3..6, the loop
                        // yields base 0..3 and merged 3..6, leaving lastOffset at 6 for the tail
                        // check below.
                        lastOffset = paragraphStyleRange.end
                        targetParagraphStyle.add(
                            AnnotatedString.Range(
                                item = mergedStyle,
                                start = start,
                                end = lastOffset,
                            ),
                        )
                    }

                // Covers the tail after the last styled range, 6..10 in the example, so the ranges
                // together span 0 to the text length.
                if (lastOffset != textLength) {
                    targetParagraphStyle.add(
                        AnnotatedString.Range(
                            item = baseParagraphStyle,
                            start = lastOffset,
                            end = textLength,
                        ),
                    )
                }
                // The list is empty only when there are no paragraph styles and the text is empty;
                // the single 0..0 paragraph then keeps lines non-empty, so there is always one
                // paragraph to measure.
                targetParagraphStyle
                    .ifEmpty {
                        listOf(
                            AnnotatedString.Range(
                                item = baseParagraphStyle,
                                start = 0,
                                end = 0,
                            ),
                        )
                    }.map { paragraphRange ->
                        val mergedParagraphStyle = paragraphRange.item
                        val start = paragraphRange.start
                        val end = paragraphRange.end

                        val localParagraphString =
                            if (start == end) {
                                ""
                            } else {
                                text.text.substring(start, end)
                            }

                        // Takes the annotations for start..end of the full text and pairs them
                        // with the local string, so its spans can be handed to the measurer.
                        val localParagraphAnnotations =
                            AnnotationRangeUtils.sliceRanges(
                                text,
                                start,
                                end,
                            )
                        val localAnnotatedString =
                            AnnotatedText(
                                localParagraphString,
                                localParagraphAnnotations,
                                null,
                                null,
                            )

                        // Paragraphs without a text direction take the one of the base style
                        val resolvedParagraphStyle =
                            if (mergedParagraphStyle.textDirection == TextDirection.Unspecified) {
                                ParagraphStyleItem(
                                    mergedParagraphStyle.textAlign,
                                    baseParagraphStyle.textDirection,
                                    mergedParagraphStyle.lineHeight,
                                    mergedParagraphStyle.textIndent,
                                    mergedParagraphStyle.platformStyle,
                                    mergedParagraphStyle.lineHeightStyle,
                                    mergedParagraphStyle.lineBreak,
                                    mergedParagraphStyle.hyphens,
                                    mergedParagraphStyle.textMotion,
                                )
                            } else {
                                mergedParagraphStyle
                            }

                        // Every paragraph shares the span style of style; only the paragraph part
                        // differs from range to range.
                        val spanStyle: SpanStyleItem = style.spanStyle
                        val mergedTextStyle: TextStyle2 =
                            TextStyle2(
                                spanStyle,
                                paragraphStyle = baseParagraphStyle.mergeWith(resolvedParagraphStyle),
                            )

                        // Measures this paragraph on its own, with its substring, merged style,
                        // local spans and the placeholders for start..end, using the given density
                        // and font resolver.
                        val paragraphIntrinsics: TextParagraphIntrinsics =
                            createParagraphIntrinsics(
                                text = localParagraphString,
                                style = mergedTextStyle,
                                spanStyles = localAnnotatedString.spans,
                                placeholders =
                                    ParagraphPlaceholders.shiftPlaceholders(
                                        start,
                                        end,
                                        spans,
                                    ),
                                density = density,
                                resourceLoader = fontFamilyResolver,
                            )

                        // Keeps the paragraph's bounds in the full text alongside its measurement.
                        ParagraphEntry(
                            intrinsics = paragraphIntrinsics,
                            startIndex = start,
                            endIndex = end,
                        )
                    }
            }
                .let { ArrayList(it) }

    /**
     * True as soon as any one paragraph reports an ellipsis.
     */
    override fun isSwiping(): Boolean = lines.any { it.intrinsics.hasEllipsis() }

    /**
     * Computed on first read and then cached; NONE mode skips locking, so it should only be read
     * from a single thread.
     */
    val maxAscent: Lazy<Float> =
        lazy(LazyThreadSafetyMode.NONE) {
            lines.maxOfOrNull { it.intrinsics.ascent() } ?: 0f
        }

    val maxDescent: Lazy<Float> =
        lazy(LazyThreadSafetyMode.NONE) {
            lines.maxOfOrNull { it.intrinsics.layoutIntrinsics.descent() } ?: 0f
        }

    /**
     * Tallest ascent among all paragraphs, which computes maxAscent on the first call.
     */
    override fun getOffset(): Float = maxAscent.value

    /**
     * Deepest descent among paragraphs, read from each entry's layoutIntrinsics rather than from
     * the intrinsics directly.
     */
    override fun getVelocity(): Float = maxDescent.value
}
