package unnamed

/**
 * Places [layout] at x = 0 and y = -[offset].
 */
class ScrollOffsetLambda(
    val layout: zC2,
    val offset: Int,
) : Function1<zC2.a, Unit> {

    override fun invoke(scope: zC2.a) {
        // Negated offset: offset 30 places the layout at y = -30.
        val y = -offset
        zC2.a.e(scope, layout, 0, y)
    }
}
