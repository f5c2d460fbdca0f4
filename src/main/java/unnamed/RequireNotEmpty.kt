package unnamed

/**
 * [value] when it is neither null nor empty, else IllegalArgumentException (the checks of
 * String?.requireNotEmpty), for the mappers that use the checked value.
 */
fun requireNotEmpty(value: String?): String {
    value.requireNotEmpty()
    return value!!
}
