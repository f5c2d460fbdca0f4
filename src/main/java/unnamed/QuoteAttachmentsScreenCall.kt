package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
// The events quote form; unnamed.QuoteFormState is the craftsmen one.
import unnamed.QuoteEventsFormState as QuoteFormState

/**
 * The events quote screen (QuoteFragment) under the names its compiled call uses: attachmentsSection
 * is [QuoteFormContent] of QuoteAttachmentsScreen.kt, argument for argument (a null modifier takes
 * the default; the three Ints are the form's minimum price, maximum price and attachment limit; [onOpenJobs] the
 * add-attachments button's file picker).
 */
object QuoteAttachmentsScreen {
    @Composable
    fun attachmentsSection(
        attachmentsTitle: Modifier?,
        items: QuoteFormState,
        onOpenJobs: () -> Any?,
        attachPatternData: Int,
        isUploading: Int,
        onRemoveAttachment: Int,
    ) = QuoteFormContent(
        modifier = attachmentsTitle ?: Modifier,
        state = items,
        onAttachmentClick = { onOpenJobs() },
        minPrice = attachPatternData,
        maxPrice = isUploading,
        maxAttachments = onRemoveAttachment,
    )
}
