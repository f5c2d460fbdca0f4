package unnamed

import java.util.concurrent.CancellationException

/**
 * Converts the items of [source], logging and skipping those that fail to convert,
 * stores them sorted by update time and then refreshes the [repository].
 */
internal suspend fun loadItems(source: JobsResponse, repository: UiStateSource) {
    val jobs = source.jobs
    val items = jobs?.mapNotNull { item ->
        val result = try {
            Result.success(item?.toDomainModel())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { Log2.logError(it) }
        result.getOrNull()
    }?.sortedBy { it.preciseUpdatedAtMillis }

    // A null job list stores an empty list, and refresh runs either way.
    repository.itemStore.updateProgress(items.orEmpty())
    repository.refresh(source)
}
