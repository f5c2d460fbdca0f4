package unnamed

/** A messenger attachment's file (its message, uuid and name), as the download path helpers name it. */
typealias ImageRequest2 = AttachmentFileModel
