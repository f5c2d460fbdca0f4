/*
 * Pushes a single Unit signal into the view model's refreshEvents.
 */
package unnamed

private class EmitReadyCoroutine(private val certificateViewModel: CertificateViewModel) {
    suspend fun emit() {
        certificateViewModel.refreshEvents.send(Unit)
    }
}
