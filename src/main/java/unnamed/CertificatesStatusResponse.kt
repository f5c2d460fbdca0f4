package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are snake_case, and each absent field decodes to null.
 */
@Serializable
data class CertificatesStatusResponse(
    @SerialName("identity_infos")
    val identityInfos: IdentityInfosRemote? = null,
    @SerialName("certificate_lists")
    val certificateLists: CertificateLists? = null,
    @SerialName("banner")
    val bannerInfo: BannerRemote? = null,
)
