/*
 * Uploads an identity document whose front and back sides are the backbone locations of the first
 * two items.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Items must be non-empty, since first() throws NoSuchElementException. With one item the back
 * side is null, and items past the second are ignored.
 */
private suspend fun submitFirstTwoItems(items: List<CertificatesFile2>, repository: CraftsmenRepository2) {
    val front = items.first().backboneLocation
    val back = if (items.size >= 2) items[1].backboneLocation else null
    repository.api.uploadIdentityDocument(
        body = IdDocumentBody(
            backboneLocation = front,
            backboneBackSideLocation = back
        )
    )
}

/** The withContext block of CraftsmenRepository2.flushList: sends the first two items' locations. */
internal fun SubmitFirstTwoItems(
    items: List<CertificatesFile2>,
    repository: CraftsmenRepository2,
): suspend CoroutineScope.() -> Unit = { submitFirstTwoItems(items, repository) }
