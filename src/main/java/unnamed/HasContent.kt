package unnamed

/** True when the text is neither null nor empty. */
fun CharSequence?.hasContent(): Boolean = !isNullOrEmpty()

/** [hasContent] as a plain call on the text. */
@JvmName("hasContentOf")
fun hasContent(text: CharSequence?): Boolean = text.hasContent()
