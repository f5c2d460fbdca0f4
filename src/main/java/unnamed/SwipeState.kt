/*
 * Exposes whether a swipe is in progress, along with its offset and velocity.
 */
package unnamed

interface SwipeState {
    val isSwiping: Boolean

    val offset: Float

    val velocity: Float
}
