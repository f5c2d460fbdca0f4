/*
 * Wraps an Int. The static close casts the object from UnsafeMemory.readObject to ClosableValue
 * and closes it.
 */
package unnamed

@JvmInline
value class InlineHandle(val value: Int) {

    companion object {
        @JvmStatic
        fun close(left: Long, right: Any?) {
            (UnsafeMemory.readObject(left, right) as ClosableValue).close()
        }
    }
}
