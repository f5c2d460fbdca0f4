package unnamed

/**
 * The profile page's presenter as ProfilePageCallbacks resets it (its file names it ComposeState, a name that
 * elsewhere stands for Compose's transition): clears its state, then reads its database.
 */
interface ProfilePagePresenter {
    val database: Any?

    fun clearState()
}
