package unnamed

/** The social media links of a craftsman's profile: which networks are linked, where to edit them, and the website. */
data class SocialMediaInfo(
    val hasFacebook: Boolean,
    val hasInstagram: Boolean,
    val hasLinkedIn: Boolean,
    val hasPinterest: Boolean,
    val hasXing: Boolean,
    val navigationUrl: String,
    val website: String,
)
