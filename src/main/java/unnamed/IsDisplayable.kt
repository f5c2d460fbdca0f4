package unnamed

/** A text shows something only when it holds more than whitespace (AnimatedTextVisibility). */
fun isDisplayable(text: String): Boolean = text.isNotBlank()
