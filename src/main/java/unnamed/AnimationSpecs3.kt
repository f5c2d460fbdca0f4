/*
 * Holds one spring animation spec, built once and shared as a static field.
 */
package unnamed

object AnimationSpecs3 {
    @JvmField
    val fadeSpec = SpringSpecs.spring(0.0f, 400.0f, IntPair(IntPairUtils.packIntPair(1, 1)), 1)
}
