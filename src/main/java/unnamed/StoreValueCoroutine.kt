package unnamed

suspend fun storeValueCoroutine(owner: DocumentsOwner, input: KeyInput) {
    val vd = DocumentsOwner.documentsApi(owner)
    // Deletes the document under input.key; nothing is written.
    vd.deleteDocument(input.key)
}
