package unnamed

/**
 * Abstract float storage addressed by index. addFloat takes the value first and the index second.
 */
abstract class FloatVectorBuffer {
    abstract val size: Int
    abstract fun getFloat(index: Int): Float
    abstract fun copy(): FloatVectorBuffer

    /** A fresh zeroed vector of the same kind: [copy] builds it so. */
    fun newVector(): FloatVectorBuffer = copy()
    abstract fun addFloat(value: Float, index: Int)
    abstract fun reset()
}
