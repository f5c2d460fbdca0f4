package unnamed

/** An app-indexing call failed; the message is the status message of the failed call. */
open class IndexingException(message: String) : Exception(message)

/** Status 17510: an argument of the indexing call is invalid. */
class IndexingStatus17510Exception(message: String) : IndexingException(message)

/** Status 17511: the indexing call got too many arguments. */
class IndexingStatus17511Exception(message: String) : IndexingException(message)
