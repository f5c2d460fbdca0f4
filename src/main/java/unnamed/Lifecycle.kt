/*
 * Two no-argument callbacks, stop and start, returning nothing.
 */
package unnamed

interface Lifecycle {
    fun stop()
    fun start()
}
