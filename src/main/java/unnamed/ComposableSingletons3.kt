package unnamed

/**
 * Shared content instances, so each is created once rather than per composition.
 */
object ComposableSingletons5 {
    @JvmField
    val EMPTY_CONTENT_A: a00 = a00(954879418, false, EmptyComposableOne)

    @JvmField
    val EMPTY_CONTENT_B: a00 = a00(1918065384, false, EmptyComposableTwo)
}
