/*
 * Wraps the calling thread in a new ThreadContext on each call.
 */
package unnamed

fun currentThread(): ThreadContext = ThreadContext(Thread.currentThread())
