/*
 * Serializable banner payload in which every field is optional and defaults to null, so JSON with
 * missing keys still decodes; three fields read snake_case keys through SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannerRemote(
    val content: String? = null,
    val identifier: String? = null,
    val icon: String? = null,
    @SerialName("is_closable")
    val isClosable: Boolean? = null,
    @SerialName("is_dismissible")
    val isDismissible: Boolean? = null,
    @SerialName("link_title")
    val linkTitle: String? = null,
    val title: String? = null,
    val url: String? = null,
    val color: String? = null
)
