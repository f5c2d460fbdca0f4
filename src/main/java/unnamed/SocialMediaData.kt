package unnamed

/**
 * Every URL defaults to an empty string, never null.
 */
data class SocialMediaData(
    val websiteUrl: String = "",
    val xingUrl: String = "",
    val linkedInUrl: String = "",
    val facebookUrl: String = "",
    val instagramUrl: String = "",
    val pinterestUrl: String = ""
) {
    companion object {
        /** The form the social media screen builds it in: each network's entered link under the network's name. */
        operator fun invoke(
            website: String,
            xing: String,
            linkedin: String,
            facebook: String,
            instagram: String,
            pinterest: String,
        ): SocialMediaData = SocialMediaData(
            websiteUrl = website,
            xingUrl = xing,
            linkedInUrl = linkedin,
            facebookUrl = facebook,
            instagramUrl = instagram,
            pinterestUrl = pinterest,
        )
    }
}
