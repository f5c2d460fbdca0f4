/*
 * Picks one quote draft for a pair, choosing between a remote copy and a locally stored one. It
 * starts the remote fetch, the local load and the commitText lookup concurrently in the given
 * scope, then awaits all three before it decides. It returns the local draft, mapped together with
 * that list, when the remote is missing, empty or older. Otherwise it stores the remote locally
 * and returns it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PairDraftSyncCoroutine(
    private val repository: QuoteAttachmentRepository,
    private val draftKey: String,
    private val pairId: String
) {
    suspend fun invoke(scope: CoroutineScope): QuoteDraft? {
        val remoteDeferred = CoroutineBuilders.async(scope, null) {
            try {
                repository.createQuoteApi().getDraft(pairId)
            } catch (e: Throwable) {
                // Any other failure of the remote call yields null, so the local draft is used
                // instead. Cancellation is rethrown so that cancelling the scope is not mistaken
                // for a missing remote.
                if (e is java.util.concurrent.CancellationException) throw e
                null
            }
        }
        val localDeferred = CoroutineBuilders.async(scope, null) {
            repository.quoteDao.loadPage(pairId)
        }
        val listDeferred = CoroutineBuilders.async(scope, null) {
            repository.fileUploadDao.commitText(draftKey)
        }

        val remote = remoteDeferred.awaitValue()
        val local = localDeferred.awaitValue()
        val list = listDeferred.awaitValue()

        if (remote == null) {
            return if (local != null) QuoteRequestMapper.toSubmission(local, list) else null
        }

        // attachPriceList and updatedAt alone do not count, so a remote that carries only those is
        // treated as empty.
        val hasRemote = remote.textBodyDraft != null || remote.priceAmountDraft != null
                || remote.quoteTypeId != null || (remote.attachments?.isNotEmpty() == true)

        if (!hasRemote) {
            return if (local != null) QuoteRequestMapper.toSubmission(local, list) else null
        }

        val remoteUpdated = remote.updatedAt?.let { TimeFormatUtils.parseIso8601(it, false) }
        val localUpdated = if (local != null && local.updatedAt != null) {
            TimeFormatUtils.parseIso8601(local.updatedAt, false)
        } else null

        // Local wins only when both timestamps parse and local is strictly later, for example
        // local at 10:05 against remote at 10:00. Equal times or any missing timestamp fall
        // through to the remote.
        if (remoteUpdated != null && localUpdated != null && localUpdated > remoteUpdated) {
            if (FeatureFlags.enabled) {
                Log2.logInfo("[Events] Local draft was newer than remote draft, using local draft.")
            }
            return if (local != null) QuoteRequestMapper.toSubmission(local, list) else null
        }

        // Attachments are replaced and the entity is saved before returning, yet the returned
        // draft carries an empty attachment list.
        repository.replaceAttachments(remote, draftKey)
        repository.quoteDao.sendRequest(
            DraftEntity(
                pairId = pairId,
                textBodyDraft = remote.textBodyDraft,
                priceAmountDraft = remote.priceAmountDraft,
                quoteTypeId = remote.quoteTypeId,
                attachPriceList = remote.attachPriceList,
                updatedAt = remote.updatedAt
            )
        )
        return QuoteDraft(
            pairId = pairId,
            textBodyDraft = remote.textBodyDraft,
            priceAmountDraft = remote.priceAmountDraft,
            quoteTypeId = remote.quoteTypeId,
            attachPriceList = remote.attachPriceList,
            attachments = emptyList()
        )
    }
}
