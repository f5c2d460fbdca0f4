package unnamed

/**
 * Called by [VideoPlayerHolder] when it stops playback, with the progress it stored (the player's
 * position, or the last stored value when there was no player); cleared after each call.
 */
fun interface OnStopCallback {
    operator fun invoke(progress: Long)
}
