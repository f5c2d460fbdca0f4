package unnamed

/**
 * Draws nothing. It only skips when the low two bits of changed equal 2.
 */
object EmptyComposableOne : Function2<X40, Int, Unit> {
    override fun invoke(composer: X40, changed: Int) {
        if (changed and 0x3 == 0x2 && composer.r()) {
            composer.y()
        }
    }
}
