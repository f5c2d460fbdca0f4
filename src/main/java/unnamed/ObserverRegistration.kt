package unnamed

/**
 * A [Runnable] that passes the observer of an [androidx.room.g] to the [androidx.room.e] it holds.
 * @param tracker The [androidx.room.g] instance whose observer is passed on.
 */
class ObserverRegistration(
    val tracker: androidx.room.g
) : Runnable {
    /**
     * Passes the observer to the held [androidx.room.e].
     */
    override fun run() {
        // Each time this Runnable runs, it repeats the call.
        tracker.b.c(tracker.f)
    }
}
