@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** The Compose runtime's updateChangedFlags (changed flags of a restarted composable call), under the names its callers use. */
object RecomposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun spreadBits(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun update(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun updateChanged(flags: Int): Int = updateChangedFlags(flags)
}
