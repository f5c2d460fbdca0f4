package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * CraftsmenRepository2.uploadBatch's withContext block: [batchId] is the certificate type the
 * files are sent under, [extras] the identifiers of the services they certify.
 */
internal class EventBatchSender(
    private val sender: CraftsmenRepository2,
    private val items: List<CertificatesFile2>,
    private val batchId: String,
    private val extras: List<String>

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Sends all items in one upload under batchId; only each file's location and name are
     * included.
     */
    suspend fun run() {
        sender.api
            .uploadCertificates(
                CertificateFilesBody(
                    certificateType = batchId,
                    files = items.map {
                        FileRemote(
                            backboneLocation = it.backboneLocation,
                            fileName = it.name
                        )
                    },
                    serviceIdentifiers = extras
                )
            )
    }
}
