package unnamed

/**
 * The initializer of ConversationTask's conversation menu state (its _uiState lazy): a new
 * [FavoriteState] whose menu items open their URL through the task ([ConversationTask.handleUrl]).
 */
internal class LazyStateInitializer(
    private val owner: ConversationTask,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = FavoriteState(onMenuItem = owner::handleUrl)
}
