package unnamed

/**
 * Counts the taps on the account settings screen's version line (AccountSettingsKt: remembered once,
 * `onTap()` on every tap). Nothing in the app acts on the count.
 */
class TapTracker {
    /** The taps so far. */
    var count: Int = 0
        private set

    fun onTap() {
        count++
    }
}
