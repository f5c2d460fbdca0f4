package unnamed

class InboxSyncCollector(
    val viewModel: InboxRefreshersVM
) : suspend (AuthState) -> Unit {
    // Reacts to the first two auth states by position; any other state is ignored.
    override suspend fun invoke(value: AuthState) {
        // Branches on ordinal, so reordering AuthState entries changes which state triggers each
        // action.
        when (value.ordinal) {
            0 -> {
                viewModel.refreshBadgeCount()
            }
            1 -> {
                viewModel.badgeCountDao.dismiss()
            }
            else -> {}
        }
    }
}
