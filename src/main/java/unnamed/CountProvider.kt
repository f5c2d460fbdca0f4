/*
 * Contract for anything that exposes a read-only integer count.
 */
package unnamed

interface CountProvider {
    val count: Int
}
