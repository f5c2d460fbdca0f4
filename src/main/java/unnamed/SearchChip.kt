package unnamed

/** A chip under the search toolbar; [added] is the text it shows. */
data class SearchChip(val added: String)
