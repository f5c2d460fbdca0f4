/*
 * Defines the user-triggered actions of the native messenger. Because NativeAction extends
 * NativeEvent, each action can be passed anywhere an event is accepted. The two image gallery
 * actions also have secondary constructors that take the scroll position first.
 */
package de.talrato.profis.nativemessenger

import unnamed.AttachmentFileModel
import unnamed.ImageGalleryItem

sealed interface NativeAction : NativeEvent {
    object NavigateBackAction : NativeAction

    data class OpenPdfAction(
        val file: AttachmentFileModel,
    ) : NativeAction

    data class OpenPdfGalleryAction(
        val messageId: String,
    ) : NativeAction

    /**
     * The secondary constructor copies the incoming list into a new ArrayList, so imageItems is
     * always an ArrayList.
     */
    data class OpenVerticalImageGalleryAction(
        val imageItems: ArrayList<ImageGalleryItem>,
        val scrollPosition: Int,
    ) : NativeAction {
        /** The gallery opened at [scrollPosition] (AttachmentPreviewClickHandler's argument order). */
        constructor(scrollPosition: Int, imageItems: List<ImageGalleryItem>) : this(ArrayList(imageItems), scrollPosition)
    }

    /**
     * Unlike the vertical variant, this one keeps the list it is given rather than copying it.
     */
    data class OpenHorizontalImageGalleryAction(
        val imageItems: List<ImageGalleryItem>,
        val scrollPosition: Int,
    ) : NativeAction {
        /** The gallery opened at [scrollPosition] (AttachmentPreviewClickHandler's argument order). */
        constructor(scrollPosition: Int, imageItems: List<ImageGalleryItem>) : this(imageItems, scrollPosition)
    }

    object CloseAction : NativeAction
}
