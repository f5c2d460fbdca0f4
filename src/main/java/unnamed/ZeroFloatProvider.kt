/*
 * Singleton function object whose every invocation returns 0f.
 */
package unnamed

object ZeroFloatProvider : () -> Float {
    override fun invoke(): Float {
        return 0f
    }
}
