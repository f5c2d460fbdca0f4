/*
 * Suspends while the owner's API deletes the document stored under the input's key.
 */
package unnamed

import unnamed.DocumentRepository as DocumentsOwner

suspend fun storeValueCoroutine(owner: DocumentsOwner, input: KeyInput) {
    val vd = DocumentsOwner.apiOf(owner)
    vd.deleteDocument(input.key)
}
