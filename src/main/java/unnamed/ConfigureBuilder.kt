/*
 * Sets a 1,332 ms duration and two entries: 0 to 0F with default easing, then 666 to 290F.
 */
package unnamed

internal object ConfigureBuilder : (PersistentMapBuilder.Builder) -> Unit {
    override fun invoke(
        builder: PersistentMapBuilder.Builder,
    ): Unit = with(builder) {
        durationMillis = 1_332
        put(0, 0F).easing = FadeAnimations.defaultEasing
        put(666, 290F)
    }
}
