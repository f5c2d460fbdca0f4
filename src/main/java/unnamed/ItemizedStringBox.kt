package unnamed

/**
 * `title` may be null and `infoStrings` may be empty.
 */
data class ItemizedStringBox(
  val title: ItemizedHeadline?,
  val infoStrings: List<String>,
)
