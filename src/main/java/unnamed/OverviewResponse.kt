/*
 * The profile overview payload, decoded with kotlinx.serialization from snake_case JSON keys.
 * Every section is nullable and defaults to null, so a missing key decodes as null instead of
 * failing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is a fully qualified type name, which serves as the type's identifier when it is
 * serialized polymorphically.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.datasource.network.model.OverviewResponse")
data class OverviewResponse(
    @SerialName("documents_info")
    val documentsInfo: DocumentsInfoRemote? = null,
    @SerialName("faq_info")
    val faqInfo: FaqInfoRemote? = null,
    @SerialName("gallery_info")
    val galleryInfo: GalleryInfoRemote? = null,
    @SerialName("profile_info")
    val profileInfo: ProfileInfoRemote? = null,
    @SerialName("social_media_info")
    val socialMediaInfo: SocialMediaInfoRemote? = null,
    @SerialName("videos_info")
    val videosInfo: VideosInfoRemote? = null,
    @SerialName("banner")
    val bannerInfo: BannerRemote? = null,
    @SerialName("happiness_guarantee")
    val happinessGuaranteeRemote: HappinessGuaranteeRemote? = null,
)
