/*
 * Static equality check for two ints, callable from Java as a static method.
 */
package unnamed

object IntWrapper2 {
    @JvmStatic
    fun areEqual(a: Int, b: Int) = a == b
}
