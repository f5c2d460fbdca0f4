package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * FAQ info remote data model.
 *
 * @property answered count of answered questions.
 * @property count count of all questions.
 * @property navigationUrl url to faq.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.datasource.network.model.FaqInfoRemote")
data class FaqInfoRemote(
    val answered: Int? = null,
    val count: Int? = null,
    @SerialName("navigation_url") val navigationUrl: String? = null,
)
