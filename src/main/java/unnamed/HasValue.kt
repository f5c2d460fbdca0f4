package unnamed

/** A field of a remote entry counts as given when it is neither null nor empty. */
fun String?.hasValue(): Boolean = !isNullOrEmpty()
