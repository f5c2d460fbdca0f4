/*
 * Builds an API from the given service and forwards the query to its markUnread.
 */
package unnamed

internal suspend fun markUnread(repository: CraftsmenService, query: String): Unit {
    val api = CraftsmenService.createService(repository)
    api.markUnread(query)
}
