/*
 * Pairs a work spec id and its generation with a system id.
 */
package unnamed

data class SystemIdInfo(
    @JvmField val workSpecId: String,
    val generation: Int,
    @JvmField val systemId: Int
)
