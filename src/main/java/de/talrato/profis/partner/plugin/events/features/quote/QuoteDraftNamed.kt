package de.talrato.profis.partner.plugin.events.features.quote

import unnamed.QuoteAttachment
import unnamed.QuoteDraft

/**
 * QuoteDraft under the named form the events QuoteViewModel builds its draft with
 * (`QuoteDraft(requestId = pairId, ..., fileList = files)`): the request id is the draft's pairId,
 * and the file list is its attachments (the entries of the view model's fileListState that are
 * quote attachments).
 */
internal fun QuoteDraft(
    requestId: String,
    textBodyDraft: String?,
    priceAmountDraft: Int?,
    quoteTypeId: String?,
    attachPriceList: Boolean?,
    fileList: List<Any>,
): QuoteDraft = QuoteDraft(
    pairId = requestId,
    textBodyDraft = textBodyDraft,
    priceAmountDraft = priceAmountDraft,
    quoteTypeId = quoteTypeId,
    attachPriceList = attachPriceList,
    attachments = fileList.filterIsInstance<QuoteAttachment>(),
)

/** The draft's file list as the events QuoteViewModel reads it: its attachments. */
internal val QuoteDraft.fileList: List<QuoteAttachment> get() = attachments
