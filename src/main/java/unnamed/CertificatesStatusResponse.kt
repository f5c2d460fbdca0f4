package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are snake_case, and each absent field decodes to null.
 * Both lists default to null, so either JSON key may be missing without failing decoding.
 */
@Serializable
data class CertificatesStatusResponse(
    @SerialName("identity_infos")
    val identityInfos: IdentityInfosRemote? = null,
    @SerialName("certificate_lists")
    val certificateLists: CertificateListsRemote? = null,
    @SerialName("banner")
    val bannerInfo: BannerRemote? = null,
    @SerialName("redirect_url")
    val redirectUrl: String? = null,
)
