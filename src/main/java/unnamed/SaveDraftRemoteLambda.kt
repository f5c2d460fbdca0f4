/*
 * Persists a quote draft in two steps. First it hands a timestamped DraftEntity to the
 * repository's quoteDao, then it sends the same fields plus the attachments to the remote quote
 * API. A draft with no text, price, type or attachments is skipped entirely. Failures of the
 * remote call, other than cancellation, are logged and not rethrown, so the caller sees no error
 * from that step.
 */
package unnamed

import java.time.Instant
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SaveDraftRemoteLambda(
    private val draft: QuoteDraft,
    private val repository: QuoteAttachmentRepository,
    private val draftId: String,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // attachPriceList is not checked here, so a draft whose only set field is attachPriceList
        // returns without being saved.
        if (draft.textBodyDraft == null && draft.priceAmountDraft == null && draft.quoteTypeId == null && draft.attachments.isEmpty()) return

        // ISO-8601 timestamp in the default time zone, or null when formatting fails
        val timeStamp = try {
            Instant.now()
                .atZone(TimeZone.getDefault().toZoneId())
                .format(iso8601Formatter)
        } catch (e: Exception) {
            logInfo(e) { "[Events] Parsing instant to Iso8601 string failed" }
            // A formatting failure does not stop the save; updatedAt is simply stored as null.
            null
        }

        // The entity is keyed by draft.pairId, while the remote call below uses the draftId
        // constructor value; attachments go only into the remote request.
        repository.quoteDao.sendRequest(
            DraftEntity(
                pairId = draft.pairId,
                textBodyDraft = draft.textBodyDraft,
                priceAmountDraft = draft.priceAmountDraft,
                quoteTypeId = draft.quoteTypeId,
                attachPriceList = draft.attachPriceList,
                updatedAt = timeStamp,
            ),
        )

        logDebug("[Events] Saved new draft to database, sending new draft to remote")

        // Attachments without a presignUrl are dropped one by one rather than failing the save.
        // For example, with three attachments of which one lacks a URL, two are sent.
        val attachments = draft.attachments.mapNotNull { attachment ->
            if (attachment.presignUrl == null) {
                logError { "[Events] PresignUrl was null when trying to save draft for item $attachment" }
                null
            } else {
                QuoteDraftAttachmentRequestBody(
                    displayName = attachment.displayName,
                    fileMimeType = attachment.mimeType.tag,
                    presignUrl = attachment.presignUrl,
                    localFileUri = attachment.contentUri,
                )
            }
        }

        val requestBody = QuoteDraftRequestBody(
            textBodyDraft = draft.textBodyDraft,
            priceAmountDraft = draft.priceAmountDraft,
            quoteTypeId = draft.quoteTypeId,
            attachPriceList = draft.attachPriceList,
            attachments = attachments,
        )

        logDebug { "[Events] Quote Draft requestBody = $requestBody" }

        // Cancellation is rethrown, every other failure is captured in the result
        val result = try {
            repository.createQuoteApi().saveDraft(
                pairId = draftId,
                draftRequestBody = requestBody,
            )
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so that the coroutine's cancellation still propagates instead of being
            // logged as a save failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result
            .onSuccess { logVerbose { "[Events] Successfully saved new draft to remote" } }
            .onFailure { throwable ->
                if (throwable is FileIoException) {
                    // A FileIoException is logged at warning level, while any other failure is
                    // logged only at info level.
                    logWarning(throwable) { "[Events] Wrong format for saving draft to remote" }
                } else {
                    logInfo(throwable) { "[Events] Saving draft to remote failed!" }
                }
            }
    }
}
