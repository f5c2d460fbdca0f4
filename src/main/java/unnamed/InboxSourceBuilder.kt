package unnamed

/** Builds a plugin's [InboxSource] from its inbox API and tile repository. */
class InboxSourceBuilder(
    private val inboxApi: InboxApi,
    private val repository: TileCacheManager,
) {
    fun build(): InboxSource = InboxSource(inboxApi, repository)
}
