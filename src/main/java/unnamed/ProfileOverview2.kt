/*
 * Groups the optional sections of a profile overview; each defaults to null, so callers pass only
 * the sections they have.
 */
package unnamed

data class ProfileOverview2(
    val documentsInfo: DocumentsInfo? = null,
    val faqInfo: FaqInfo? = null,
    val galleryInfo: GalleryInfo? = null,
    val profileInfo: ProfileInfo? = null,
    val socialMediaInfo: SocialMediaInfo? = null,
    val videosInfo: VideosInfo? = null,
    val bannerInfo: BannerData? = null,
    val happinessGuaranteeInfo: HappinessGuaranteeHolder? = null
)
