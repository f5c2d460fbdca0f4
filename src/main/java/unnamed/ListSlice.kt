/*
 * Holds a non-empty index range; construction fails on a negative start or a zero size.
 */
package unnamed

class IntervalTree2<T : Any>(
    val startIndex: Int,
    val size: Int,
    val sourceBuilder: IntervalContent.IntervalSpec
) {
    init {
        require(startIndex >= 0) { "startIndex should be >= 0, but was $startIndex" }
        require(size > 0) { "size should be >0, but was $size" }
    }
}
