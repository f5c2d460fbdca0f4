/*
 * A plain holder of a navigation URL, service names and an enabled flag.
 */
package unnamed

class NavigationLink(
    val navigationUrl: String,
    val services: List<String>,
    val enabled: Boolean,
)
