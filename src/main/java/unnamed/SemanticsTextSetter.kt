package unnamed

/**
 * Sets [text] as the single text value of the given sink and writes 0 through [setIntValue].
 */
class SemanticsTextSetter(val text: String) : Function1<KeyValueSink, Unit> {
    override fun invoke(sink: KeyValueSink) {
        val annotatedText = AnnotatedText(6, text, null)
        // Wrapped in a one-element list holding just this text.
        sink.setValue(ColorSchemeKey.text, listOf(annotatedText))
        setIntValue(sink, 0)
    }
}
