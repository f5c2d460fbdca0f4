package unnamed

/** Removes an attachment from the upload list (AttachmentListBinder's remove action). */
typealias RemoveItemAction = (FileUpload) -> Unit
