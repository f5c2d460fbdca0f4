package unnamed

/** The profile documents repository under the name the document upload (FileUploadCoroutine) gives it. */
typealias DocumentUploadRepository = DocumentRepository
