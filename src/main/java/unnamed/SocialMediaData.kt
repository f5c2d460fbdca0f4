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
)
