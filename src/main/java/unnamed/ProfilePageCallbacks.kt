package unnamed

import unnamed.ProfilePagePresenter as ComposeState

class ProfilePageCallbacks(private val presenter: ComposeState) : Resettable2 {

    /**
     * Presenter state is cleared before the property read below.
     */
    override fun reset() {
        presenter.clearState()
        // Only accessed; the value is not used.
        presenter.database
    }
}
