/*
 * Navigation intent that carries only a URL string.
 */
package unnamed

class WebUrl(
    val url: String
) : NavigationIntent
