package unnamed

/** What an upload item's remove button does with its item (the attachment list's remove action). */
typealias FileUploadSendState = (FileUpload) -> Unit
