package unnamed

/** True if the text is neither null nor blank. */
fun String?.hasText(): Boolean = !isNullOrBlank()

/** The same check in call form, as the compiled screens call it. */
fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()
