package unnamed

private suspend fun submitFirstTwoItems(items: List<CertificatesFile2>, repository: CraftsmenRepository2) {
    // first() throws NoSuchElementException on an empty list.
    val front = items.first().backboneLocation
    // Items after the second are ignored. With a single item, back is sent as null.
    val back = if (items.size >= 2) items[1].backboneLocation else null
    repository.api.uploadIdentityDocument(
        body = IdDocumentBody(
            frontDocumentFileIdentifier = front,
            backDocumentFileIdentifier = back
        )
    )
}
