package unnamed

/**
 * ChangedFlags (the Compose runtime's updateChangedFlags) under the name that some restart lambdas
 * call; Java callers can't see a typealias.
 */
object ChangeFlags {
    @JvmStatic
    fun update(flags: Int): Int = ChangedFlags.update(flags)

    @JvmStatic
    fun spreadBits(flags: Int): Int = ChangedFlags.spreadBits(flags)
}
