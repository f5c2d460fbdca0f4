/*
 * Contract for something that can be stopped through a single cancel call.
 */
package unnamed

interface Cancellable {
    fun cancel()
}
