/*
 * Serializable model for one profile selection entry; label and id are optional and default to
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the descriptor's name regardless of this class's package.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileSelectionItemRemote")
internal data class ProfileSelectionItemRemote(
    val label: String? = null,
    val id: String? = null,
) {
    /** The generated serializer under the name ProfilesListRemote's hand-written serializer uses. */
    object Serializer : kotlinx.serialization.KSerializer<ProfileSelectionItemRemote> by serializer()
}
