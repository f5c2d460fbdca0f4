package unnamed

/**
 * The upload row the events file upload (fileUploadCoroutine2) inserts before presigning and hands to
 * [enqueueFileUpload]: an [UploadItemLocal] in the upload group [folder] (the quote's "quote_<pairId>"), with the
 * picked file's uri (which the upload worker reads back as sourceUri), its mime tag and its file name.
 */
fun FileDataModel(
    filepath_local: String,
    folder: String,
    mime: String,
    id_internal: String,
): UploadItemLocal = UploadItemLocal(
    groupId = folder,
    mimeTypeTag = mime,
    displayName = id_internal,
    sourceUri = filepath_local,
)
