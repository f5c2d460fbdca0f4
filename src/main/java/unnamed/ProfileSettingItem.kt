/*
 * A serializable immutable record of four values, where only imageResId may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProfileSettingItem(
    val id: String,
    val imageResId: Int?,
    val label: String,
    val path: String,
)
