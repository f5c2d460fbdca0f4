/*
 * Model of one messenger message: timestamps, call-to-action buttons and their layout, image and
 * PDF attachments, text, styling and sender side, plus two mutable body properties.
 */
package unnamed

import java.time.Instant
import unnamed.PdfMessageUiItem as DocumentItem
import unnamed.ImageMessageUiItem as ImageItem

data class GenericMessageModel(
    val createdAt: Instant? = null,
    val viewedAt: Instant? = null,
    val actions: List<GenericMessageActionModel>? = null,
    val actionsArrangement: CtaWidthMode = CtaWidthMode.EQUAL_WEIGHT,
    val actionsOrientation: CtaOrientation = CtaOrientation.AUTOMATIC,
    val actionsShowDividers: Boolean = true,
    val alignment: Alignment = Alignment.CENTER,
    val attachmentsImage: List<ImageItem> = emptyList(),
    val attachmentsPdf: List<DocumentItem> = emptyList(),
    val backgroundColor: String? = null,
    val bodyContent: String? = null,
    val bodyPreview: String? = null,
    val checkmarkState: CheckmarkState = CheckmarkState.NONE,
    val headlineContent: String? = null,
    val iconUrl: String? = null,
    val senderIsSelf: Boolean = false,
    val showTail: Boolean = false
) {

    /**
     * Computed once at construction from bodyPreview; as a body property it stays outside equals,
     * hashCode and toString, and copy recomputes it from the new preview.
     */
    var hasBodyPreview: Boolean = !bodyPreview.isNullOrEmpty()

    /**
     * Also outside equals, and copy resets it to null.
     */
    var viewState: MessengerUrlHandler? = null

    /** Where the message's bubble stands: at the left, in the centre or at the right. */
    enum class Alignment {
        LEFT,
        CENTER,
        RIGHT,
    }
}
