/*
 * Exposes primitive Int equality as a JVM static method.
 */
package unnamed

object InlineIntEquality {
    @JvmStatic
    fun isEqual(first: Int, second: Int): Boolean = first == second
}
