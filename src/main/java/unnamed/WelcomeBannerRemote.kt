/*
 * Wire model for a banner; every field is nullable with a null default, so missing keys decode to
 * null, and three use snake_case names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WelcomeBannerRemote(
    @SerialName("origin_label")
    val originLabel: String? = null,
    val level: String? = null,
    @SerialName("is_closable")
    val isClosable: Boolean? = null,
    val icon: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val link: BannerLinkResponse? = null,
    @SerialName("product_code")
    val productCode: String? = null
)
