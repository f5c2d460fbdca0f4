package unnamed

/**
 * The link may be null; icon and label are always required.
 */
data class SocialMediaItem(
      val iconUrl: String,
      val labelHtml: String,
      val linkUrl: String?
)
