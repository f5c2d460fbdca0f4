package unnamed

import android.content.Context
import de.talrato.profis.partner.plugin.events.features.quote.QuoteViewModel
import kotlinx.coroutines.coroutineScope

/**
 * Retries the events quote's stored upload [quoteEntryId] (RetryUploadCoroutine): [RetryUploadAction] on the
 * quote's file repository, scheduling the file under [groupId] ("quote/<pair id>") as the first upload does.
 */
internal suspend fun Context.retryUploadQuote(quoteEntryId: Long, viewModel: QuoteViewModel, groupId: String) =
    coroutineScope {
        RetryUploadAction(quoteEntryId, viewModel.fileSystemRepository, this@retryUploadQuote, groupId).run(this)
    }

/**
 * An attachment row's retry of its failed upload by the attachment's id (ItemsHolder.settings, a (Long) -> Unit
 * that MultiActionHandler kind 1 launches in the view model's scope): [RetryUploadCoroutine] for that entry.
 */
internal suspend fun QuoteViewModel.handleSelection(id: Long) = RetryUploadCoroutine(id, this).retry()
