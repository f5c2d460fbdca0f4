/*
 * Rounds each received float size to pixels through the density and stores it as an IntSize.
 */
package unnamed

class SizeToOffsetLambda(val density: DensityConversions, val offset: MutableValue<IntSize>) : (FloatSize) -> Unit {
    override fun invoke(it: FloatSize) {
        offset.value = IntSize(Size2(density.roundToPx(it.width), density.roundToPx(it.height)))
    }
}
