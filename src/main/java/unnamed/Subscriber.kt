/*
 * A DrawNodeProvider that also takes a callback and a timeout in milliseconds.
 */
package unnamed

interface Subscriber : DrawNodeProvider {
    fun setCallback(callback: ColorSpaceOps)
    fun setTimeoutMillis(timeout: Long)
}
