/*
 * Zero-argument function returning 0f on every call, as one shared object.
 */
package unnamed

private object ZeroFloatLambda : Function0<Float> {
    override fun invoke(): Float = 0f
}
