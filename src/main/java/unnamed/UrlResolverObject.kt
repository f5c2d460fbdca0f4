package unnamed

/**
 * The tab's URL for a profile or host id ([StackType.buildUrl]), under the object name the portal's
 * chats overview and profiles overview use (as [ServiceNameFormatter]); null without an id.
 */
object UrlResolver {
    fun resolve(tab: StackType, id: String?): String? = tab.buildUrl(id)

    fun buildUrl(tab: StackType, id: String?): String? = tab.buildUrl(id)
}
