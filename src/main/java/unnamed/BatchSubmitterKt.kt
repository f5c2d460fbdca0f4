package unnamed

// The repository here is the quick actions' store (fetch: getConfig's query, sendBatch: the insert), not the media one.
import unnamed.QuickActionDao as MediaRepository

internal suspend fun submitBatch(
    repository: MediaRepository,
    id: String,
    actions: List<QuickActionLocal>
) {
    // The fetch finishes before the batch is sent. Its result is not used here.
    repository.fetch(id)
    repository.sendBatch(actions = actions)
}
