package unnamed

internal suspend fun HomeServicesViewModel.observeProfileCounts() 
{
    // Throws if no application is set; the cast fails unless it implements
    // CoreHomeServicesProvider.
    val counts = ((ApplicationHolder.application ?:
        throw IllegalArgumentException("Required value was null.")) as CoreHomeServicesProvider).homeServices()
            .badgeCountSource.currentState()
    collectWith(counts) { state ->
        badges.updateCounts(mapOf(BadgeType.JOBS to state.jobCount, BadgeType.CHATS to state.chatCount))
    }
}
