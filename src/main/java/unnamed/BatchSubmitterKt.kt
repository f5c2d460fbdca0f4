package unnamed

internal suspend fun submitBatch(
    repository: MediaRepository,
    id: String,
    actions: List<QuickActionLocal>
) {
    // The fetch finishes before the batch is sent. Its result is not used here.
    repository.fetch(id)
    repository.sendBatch(actions = actions)
}
