package unnamed

/** Why a page of a paged list is loaded: the whole list again, or the next page after the last. */
sealed interface PagingLoadType {
    data object Refresh : PagingLoadType

    data object Append : PagingLoadType
}
