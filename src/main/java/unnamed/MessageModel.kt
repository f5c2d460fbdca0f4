package unnamed

/** A message attachment row as the messenger's list shows and saves it (conversationId, order, progress, status): FileUpload. */
typealias MessageModel = FileUpload
