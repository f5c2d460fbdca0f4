package unnamed

/** The Compose runtime's changed-flags helper for restarting a composable with its own flags. */
object BitFlags {
    @JvmStatic
    fun spreadBits(flags: Int): Int = ChangedFlags2.spreadBits(flags)
}
