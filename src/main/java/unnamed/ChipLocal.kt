/*
 * Serializable chip record; subSelection defaults to null, so input may omit it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChipLocal public constructor
(
    public val index: Int,
    public val identifier: String,
    public val title: String,
    public val subSelection: List<ChipSubSelectionLocal>? = null)
