/*
 * Forwards each id string it receives to store.saveCertificate.
 */
package unnamed

internal class IdHandler : (String) -> Unit {
    private val store: CertificateViewModel

    constructor(store: CertificateViewModel) {
        this.store = store
    }

    override fun invoke(id: String) {
        store.saveCertificate(id)
    }
}
