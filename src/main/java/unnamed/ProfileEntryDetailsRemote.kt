package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Profile details.
 */
@Serializable
@SerialName("com.example.profis.partner.plugin.craftsmen.features.profile.settings.datasource.network.model.ProfileEntryDetailsRemote")
data class ProfileEntryDetailsRemote(
    @SerialName("title")
    val title: String? = null,

    @SerialName("navigation_url")
    val navigationUrl: String? = null,

    @SerialName("icon")
    val icon: String? = null,

    @SerialName("has_indicator")
    val hasIndicator: Boolean? = null,
)
