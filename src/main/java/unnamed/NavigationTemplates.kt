/*
 * Holds a navigation URL together with its list of template strings.
 */
package unnamed

class NavigationTemplates(
    val navigationUrl: String,
    val templates: List<String>
)
