package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The settings' core_ignored_unhandled_app_data section; a missing key decodes to null, which
 * toDomainModel refuses.
 */
@Serializable
data class CoreIgnoredUnhandledAppDataRemote(
    @SerialName("urls") val urls: List<String>? = null,
    @SerialName("url_patterns") val urlPatterns: List<String>? = null,
    @SerialName("url_beginnings") val urlBeginnings: List<String>? = null,
    @SerialName("hosts") val hosts: List<String>? = null,
)

typealias CoreIgnoredUnhandledAppDataDto = CoreIgnoredUnhandledAppDataRemote
