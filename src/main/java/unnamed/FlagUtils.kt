package unnamed

/** Compose runtime's changed-flags update for a restarted composable (ArrayUtils.spreadBits). */
object FlagUtils {
    fun spreadBits(flags: Int): Int = ArrayUtils.spreadBits(flags)
}
