package unnamed

/**
 * The text as HTML with the first occurrence of [highlight] in bold (see boldSubstring); the text is
 * unchanged when it does not contain it.
 */
fun buildHighlightedText(text: String, highlight: String): String = text.boldSubstring(highlight)
