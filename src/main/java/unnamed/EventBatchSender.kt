package unnamed

internal class EventBatchSender(
    private val sender: CraftsmenRepository2,
    private val items: List<CertificatesFile2>,
    private val batchId: String,
    private val extras: ArrayList<Any?>

) {
    /**
     * Sends all items in one upload under batchId; only each file's location and name are
     * included.
     */
    suspend fun run() {
        sender.createApi()
            .uploadCertificates(
                CertificateFilesBody(
                    batchId = batchId,
                    files = items.map {
                        FileRemote3(
                            backboneLocation = it.backboneLocation,
                            name = it.name
                        )
                    },
                    extras = extras
                )
            )
    }
}
