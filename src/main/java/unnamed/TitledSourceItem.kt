package unnamed

/**
 * Always builds an ApiException with an empty code (the middle string; ApiException takes no number).
 * The title and source are passed through.
 */
class TitledSourceItem(title: String, source: String) : ApiException(title, "", source)
