package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable pair of an optional title and url, both null by default, under a fixed serial name.
 */
@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.database.entities.PresetActionMessageModelLocal")
data class PresetActionMessageModelLocal(val title: String? = null, val url: String? = null)
