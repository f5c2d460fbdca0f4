package unnamed

/**
 * A plugin's inbox as the app reads it: the inbox API it fetches from and the repository that
 * caches its tiles.
 */
class InboxSource(
    val inboxApi: InboxApi,
    val repository: TileCacheManager,
)
