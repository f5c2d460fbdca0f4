package unnamed

/**
 * Always builds an ApiException with code 8 and an empty middle string. The title and source are
 * passed through.
 */
class TitledSourceItem(title: String, source: String) : ApiException(8, title, "", source)
