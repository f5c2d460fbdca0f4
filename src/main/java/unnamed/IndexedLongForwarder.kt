/*
 * Forwards each Long it receives to parent.advanceFrame together with its fixed index.
 */
package unnamed

class IndexedLongForwarder(
    val parent: SliderState2, val index: Int
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        parent.advanceFrame(index, p1)
    }
}
