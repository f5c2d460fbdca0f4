package unnamed

/**
 * The stage as the jobs list request's `status` parameter names it (ArchiveDocumentCoroutine): its
 * name in lower case, as the lesson types are queried ("quotation", DocumentSyncKt).
 */
val JobStatus.apiValue: String
    get() = name.lowercase()
