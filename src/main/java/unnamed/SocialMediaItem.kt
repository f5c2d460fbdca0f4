package unnamed

/**
 * The link may be null; icon and label are always required.
 */
data class SocialMediaItem(
      val iconUrl: String,
      val labelHtml: String,
      val linkUrl: String?
)

/** The item's link ([SocialMediaItem.linkUrl]), as the social media row opens it on a click (LocationCards). */
val SocialMediaItem.url: String? get() = linkUrl
