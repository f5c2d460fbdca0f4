/*
 * Turns URLs into WebUrl values and navigation intents into nullable AppLinks.
 */
package unnamed

interface RequestFactory {
    fun getCachedData(url: String): WebUrl
    fun createRequest(intent: NavigationIntent): AppLink<*>?
}
