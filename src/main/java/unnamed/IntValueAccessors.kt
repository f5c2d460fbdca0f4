/*
 * Extension accessors read and write an IntHolder's intValue, plain or boxed.
 */
package unnamed

val IntHolder.value: Int?
    inline get() = intValue

val IntHolder.boxValue: Int?
    inline get() = value

fun IntHolder.setValue(value: Int) {
    intValue = value
}

/**
 * Fails unless value is a non-null Number; toInt drops any fraction.
 */
fun IntHolder.setBoxValue(value: Any?) {
    setValue((value as Number).toInt())
}
