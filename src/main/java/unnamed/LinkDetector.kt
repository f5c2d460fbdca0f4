package unnamed

/**
 * False when annotations is null; only link annotations overlapping the text count.
 */
fun containsLink(text: AnnotatedText): Boolean {
    return text.annotations?.any { range ->
        range.annotation is LinkAnnotation && AnnotationRangeUtils.intersects(
            0,
            text.text.length,
            range.start,
            range.end
        )
    } ?: false
}
