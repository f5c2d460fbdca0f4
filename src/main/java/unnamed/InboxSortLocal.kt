/*
 * Holds the sort options stored under one userIdScreen value.
 */
package unnamed

data class InboxSortLocal(
    val userIdScreen: String,
    val sorts: List<SortOption>
)
