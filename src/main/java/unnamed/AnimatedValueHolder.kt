package unnamed

/**
 * Pairs a nullable Float with a Jf converter for T.
 */
class AnimatedValueHolder<T, V : Qf>(
    val animatedValue: Float?,
    val typeConverter: Jf<T, V>
)
