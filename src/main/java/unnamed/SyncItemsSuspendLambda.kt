/*
 * Refreshes stored message templates from the service. Fetched items are upserted, then this
 * session's templates whose ids are not in the new set are deleted, and any error comes back as
 * Result.failure.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun MoverRepository.syncItems(): Result<Unit> {
    return try {
        val response = moverService.fetchMessageTemplates()
        val items = response.messageTemplates?.mapIndexedNotNull { index, mover ->
            TrackingUtils.buildAccountData(
                mover,
                accountId = requireNotNull(MoverRepository.currentSessionId()),
                id = index
            )
        } ?: emptyList()
        dao.upsertMessageTemplates(items)
        dao.deleteTemplatesExcept(
            accountId = requireNotNull(MoverRepository.currentSessionId()),
            validIds = items.map { it.id }
        )
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
