package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The events quote form's attached files: [attachments] as the debug "fake attachment" (EventsTaskAction.java)
 * adds to it, [items] as the attachments screen counts and the removal handler removes them. A snapshot list,
 * so the shown count recomposes. The members are internal because QuoteAttachment is; [attachments] is a
 * field so the Java caller reads it by its plain name.
 */
class ItemsHolder {
    @JvmField
    internal val attachments: SnapshotStateList<QuoteAttachment> = mutableStateListOf()

    /** [attachments] under the name the screen, the file picker and the removal handler read them by. */
    internal val items: SnapshotStateList<QuoteAttachment> get() = attachments

    /** The remove callback ItemRemovalHandler hands an attachment to when the events plugin's features are off; by default it drops the attachment from [items]. */
    internal var onRemove: (QuoteAttachment) -> Unit = { attachments.remove(it) }

    /**
     * The attachment row's image check (IndexedItemContent): true shows the image at the given location instead of
     * the placeholder icon; by default an image with a location is shown.
     */
    internal var isSelected: (String) -> Boolean = { it.isNotEmpty() }

    /** The attachment row's retry of a failed upload by the attachment's id (IndexedItemContent); the owner sets it. */
    internal var settings: (Long) -> Unit = {}
}
