/*
 * Declares a suspending fetch for a page context, plus a provider of ErrorContext.
 */
package unnamed

interface SuspendFetcher {

    suspend fun fetch(pageContext: PageContext): Any?

    fun interface Provider2 {
        fun provide(): ErrorContext
    }
}
