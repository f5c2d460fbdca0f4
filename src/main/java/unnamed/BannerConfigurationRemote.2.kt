package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 원격 설정에서 받는 배너 설정입니다.
 */
@Serializable
@SerialName("com.example.app.partner.plugin.mover.datasource.remoteconfig.network.settings.banner.BannerConfigurationRemote")
data class BannerConfigurationRemote(
    @SerialName("duration_ms") val durationMs: Int? = null,
    @SerialName("key") val key: String? = null,
    @SerialName("text") val text: String? = null,
    @SerialName("type") val type: String? = null,
)
