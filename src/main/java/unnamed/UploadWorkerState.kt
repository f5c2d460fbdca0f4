package unnamed

/**
 * What a screen that uploads files hands to [WorkerManager.syncUploads] (the events quote's view
 * model): the upload repository it syncs with and the remote config service the upload reads.
 */
interface UploadWorkerState {
    val fileUploadRepository: WorkerManager
    val remoteConfigService: EnvironmentResolver
}
