/*
 * Returns a new, empty ThreadLocal on each call, with nothing shared between calls.
 */
package unnamed

object ThreadLocalFactory {
    @JvmStatic
    fun create(): ThreadLocal<Any?> {
        val instance = ThreadLocal<Any?>()
        return instance
    }
}
