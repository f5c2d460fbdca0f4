package unnamed

/**
 * The bound reference `inboxViewModel::onRefresh` in its compiled form (ChatListViewFactory): handed to
 * RequestsViewModel as its refresh callback. The owner, name and signature only describe the reference.
 */
class OnRefreshReference(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : () -> Unit {
    override fun invoke() = (receiver as InboxViewModel).onRefresh()
}
