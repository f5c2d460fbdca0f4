package unnamed

/**
 * Forwards each value to onValueChange and ignores the receiver.
 */
fun floatValueCollector(onValueChange: (Float) -> Unit): suspend id0.(Float) -> Unit = { value ->
    onValueChange.invoke(value)
}
