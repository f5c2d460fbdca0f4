package unnamed

/** A field of a remote entry counts as given when it is neither null nor empty. */
fun String?.hasValue(): Boolean = !isNullOrEmpty()

/** The same check in call form, as the compiled screens call it. */
@JvmName("hasValueOf")
fun hasValue(text: String?): Boolean = text.hasValue()
