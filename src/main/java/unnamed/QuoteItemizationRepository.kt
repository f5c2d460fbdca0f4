package unnamed

import android.net.Uri

/**
 * The quoting data of one pair on the itemization screen: the quote last loaded for it (null while
 * nothing is cached), the screen state last kept as the pair's draft, and the picked attachments
 * not yet uploaded.
 */
internal class QuoteItemizationRepository(val pairId: String) {
    val quote: MutableValue<QuoteData?> = mutableValueOf(null)

    /** At most [MAX_ATTACHMENTS] picked files, oldest first. */
    val pendingAttachments: MutableValue<List<Uri>> = mutableValueOf(emptyList())

    /** The screen state kept by [saveDraft]; null until a draft was kept. */
    var draft: QuoteBlockerState? = null
        private set

    /** Keeps [state] as the pair's draft; this repository outlives the screen's view model. */
    fun saveDraft(state: QuoteBlockerState) {
        draft = state
    }

    /**
     * Adds [uris] to the pending attachments up to [MAX_ATTACHMENTS]; the rest are dropped.
     * Returns whether all of them were taken.
     */
    fun addAttachments(uris: List<Uri>): Boolean {
        val current = pendingAttachments.value
        val free = (MAX_ATTACHMENTS - current.size).coerceAtLeast(0)
        pendingAttachments.value = current + uris.take(free)
        return uris.size <= free
    }

    companion object {
        /** The limit of files per quote (AttachmentLimitValidator: 10). */
        const val MAX_ATTACHMENTS = 10
    }
}
