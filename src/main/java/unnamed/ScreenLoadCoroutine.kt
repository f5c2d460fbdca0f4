package unnamed

internal class ScreenLoadCoroutine(private val type: CertificateViewModel, private val watchlistId: String) {

    /**
     * loading stays true until both the request and prepareForLoad have completed or one of them has failed.
     */
    suspend fun execute() {
        CoroutineLauncher.withCoroutineContext(DispatcherHolder.dispatcher) {
            this@ScreenLoadCoroutine.type.certificateState.loading.value = true
        }
        try {
            this.type.repository.requestData(this.watchlistId)
            this.type.prepareForLoad()
        } finally {
            CoroutineLauncher.withCoroutineContext(DispatcherHolder.dispatcher) {
                this@ScreenLoadCoroutine.type.certificateState.loading.value = false
            }
        }
    }
}
