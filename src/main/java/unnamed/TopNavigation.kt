/*
 * Immutable pair of an icon string and a URL, compared by value.
 */
package unnamed

data class TopNavigation(
    val icon: String,
    val url: String,
)
