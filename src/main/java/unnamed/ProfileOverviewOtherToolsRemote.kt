package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remote dto model for profile other tools data.
 *
 * @param items The list of profile other tools items.
 */
@Serializable
@SerialName("com.example.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewOtherToolsRemote")
data class ProfileOverviewOtherToolsRemote(
    val items: List<ProfileOtherToolsItem?>? = null,
)
