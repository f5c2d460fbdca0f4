/*
 * Subclasses report start and end bounds; setRange reuses one two-int array, overwriting earlier
 * results, and returns null for negative or empty ranges.
 */
package unnamed

abstract class TextRangeHolder {
    abstract fun getStartBounds(textLength: Int): IntArray

    abstract fun getEndBounds(textLength: Int): IntArray

    protected lateinit var text: String

    private val range = IntArray(2)

    protected fun setRange(start: Int, end: Int): IntArray? {
        if (start < 0 || end < 0 || start == end) {
            return null
        }
        range[0] = start
        range[1] = end

        return range
    }
}
