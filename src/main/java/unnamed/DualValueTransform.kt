/*
 * Adapts a two-IntSize transform to a TransitionFactory by unpacking both packed Long sizes into
 * IntSize values before delegating, while isEnabled just reports the enabled flag.
 */
package unnamed

class DualValueTransform(
    val enabled: Boolean,
    val transform: (
        IntSize,
        IntSize
    ) -> TypedProvider<IntSize>
) : TransitionFactory {

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun transform(
        animatedSize: Long,
        targetSize: Long
    ): TypedProvider<IntSize> {

        val animated = IntSize(animatedSize)
        val target = IntSize(targetSize)

        return transform(animated, target)
    }
}
