package de.talrato.profis.partner.plugin.events.shared.fileupload

import de.talrato.profis.partner.plugin.events.EventsPlugin
import unnamed.CompressCopyImage
import unnamed.CopyToStorage
import unnamed.EventCacheStorage
import unnamed.FileImporter
import unnamed.FileUploadUseCase
import unnamed.ImageUriImporter

/**
 * The events upload worker's collaborators. WorkManager builds the worker, not the events graph, so the
 * worker looks them up here; each is made over the events plugin's cache storage (the events DI's
 * fileSystemRepository) and its context, once the plugin is prepared.
 */
internal object DIDomain {
    fun forPluginEvents(): EventsFileUploadDomain =
        EventsFileUploadDomain(EventsPlugin.getServices().fileSystemRepository)
}

internal class EventsFileUploadDomain(private val fileStorage: EventCacheStorage) {
    /** Copies a picked file as it is into the timed cache ([CopyToStorage]). */
    val fileCopier: CopyToStorage
        get() = CopyToStorage(fileStorage, fileStorage.context)

    /** Uploads a file to its presigned url. */
    val fileUploadUseCase: FileUploadUseCase
        get() = FileUploadUseCase

    val fileUploadToBackboneUseCase: FileUploadToBackboneUseCase
        get() = FileUploadToBackboneUseCase()

    /** Copies (or, for images, compresses) a picked file from its source uri into the app's space. */
    fun filePrepareUseCase(): ImageUriImporter = ImageUriImporter(
        FileImporter(fileCopier, CompressCopyImage(fileStorage, fileStorage.context), fileStorage.context)
    )
}
