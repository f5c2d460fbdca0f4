/*
 * Turns a tap on laid-out text into a link open: with no layout yet the tap is ignored, otherwise
 * the tap point becomes a character offset and only the first annotation there, if tagged url,
 * hands its item to linkOpener.
 */
package unnamed

internal class LinkClickHandler(
    @JvmField val layoutState: MutableValue<*>,
    @JvmField val annotatedText: AnnotatedText,
    @JvmField val linkOpener: StringCallback
) : (PointerOffset) -> Unit {
    override fun invoke(tapOffset: PointerOffset) {
        val layout = layoutState.value as TextLayoutInfo?
        if (layout != null) {
            val position = layout.paragraphs.getOffsetForPosition(tapOffset)
            val annotation = annotatedText.getStringAnnotations(position, position).firstOrNull()
            if (annotation != null && annotation.tag == "url") {
                linkOpener.onResult(annotation.item as String)
            }
        }
    }
}
