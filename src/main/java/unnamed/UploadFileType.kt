package unnamed

/** The upload's file types (MimeType's lists, e.g. IMAGE_TYPES) under the name UploadFileLauncher reads them. */
typealias UploadFileType = MimeType
