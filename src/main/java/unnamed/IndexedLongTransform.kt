/*
 * Turns a frame-time callback into SliderState2.advanceFrame for a fixed owner and index.
 */
package unnamed

internal class IndexedLongTransform(
    private val owner: SliderState2,
    private val index: Int
) : Function1<Long, Any?> {
    override fun invoke(frameTimeMillis: Long): Any? =
        SliderState2.advanceFrame(owner, index, frameTimeMillis)
}
