package unnamed

/**
 * Stores the offset the coordinates map the origin to, and logs it.
 */
class OffsetUpdateLambda(val offsetState: MutableValue<Offset2>) : (ColorSpaceOps) -> Unit {
    override fun invoke(coordinates: ColorSpaceOps) {
        // 0L is the packed origin, so this stores where the origin maps to.
        val newOffset = Offset2(coordinates.toXyz(0L))
        offsetState.value = newOffset
        Log2.logDebug("Set offset: " + Offset2.xOf(offsetState.value.packedValue) + ", " + Offset2.yOf(offsetState.value.packedValue))
    }
}
