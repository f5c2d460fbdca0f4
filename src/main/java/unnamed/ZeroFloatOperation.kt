/*
 * Holds a shared function that ignores both Float arguments and returns 0f.
 */
package unnamed

object ZeroFloatOperation {
    val instance: (Float, Float) -> Float = { _, _ -> 0f }
}
