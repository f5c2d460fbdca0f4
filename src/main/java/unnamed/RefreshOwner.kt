package unnamed

/** What RefreshAfterChangeLambda refreshes after a drag change. */
interface RefreshOwner {
    fun refresh()
}
