/*
 * Appends one value from producer to the list and always returns true.
 */
package unnamed

class FloatCollector(
    val producer: () -> Float
) : (MutableList<Float>) -> Boolean {
    override operator fun invoke(list: MutableList<Float>): Boolean {
        list += producer()
        return true
    }
}
