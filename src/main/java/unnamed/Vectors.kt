/*
 * Small internal helpers. One packs two flags into an int, several factory functions wrap vector
 * constructors for one to four floats, and two functions create and fill a fresh vector of the
 * same kind.
 */
package unnamed

/**
 * a sets bit 0 and b sets bit 1. For example, (true, false) gives 1, (false, true) gives 2 and
 * (true, true) gives 3.
 */
internal fun packBooleans(a: Boolean, b: Boolean): Int =
    (if (a) 1 else 0) or (if (b) 2 else 0)


// region Factory methods
internal fun createVector1(value1: Float) = AnimationVector1D(value1)
internal fun createVector2(value1: Float, value2: Float) = AnimationVector2D(value1, value2)
internal fun createVector3(value1: Float, value2: Float, value3: Float) =
    AnimationVector3D(value1, value2, value3)
internal fun createVector4(value1: Float, value2: Float, value3: Float, value4: Float) =
    FloatVector4(value1, value2, value3, value4)
// endregion


// region Vector helper methods
internal fun <T : FloatVectorBuffer> copyVector(
    outVec: T,
): T {
    // The loop runs over the new vector's size and writes each source value at the same index.
    val outVector = newVectorInstance(outVec).also {
        for (i in 0 until it.size) {
            it.addFloat(outVec.getFloat(i), i)
        }
    }
    return outVector
}

/**
 * The cast is unchecked, so any type mismatch only surfaces where the caller uses the result as T.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : FloatVectorBuffer> newVectorInstance(vector: T): T = vector.newVector() as T
// endregion
