package unnamed

fun FileUpload.toProfileModel(): UploadLocal {
    // Each field is copied across unchanged, with no conversion.
    return UploadLocal(
        conversationId = conversationId,
        order = order,
        mimeType = mimeType,
        contentUri = contentUri,
        cachedFileUri = cachedFileUri,
        uploadUri = uploadUri,
        uploadProgress = uploadProgress
    )
}
