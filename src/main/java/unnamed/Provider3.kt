/*
 * Supplies a non-null value of type T on each call to get.
 */
package unnamed

interface Provider3<out T : Any> {
    fun get(): T
}
