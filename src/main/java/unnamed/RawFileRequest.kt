package unnamed

import de.talrato.profis.partner.plugin.events.shared.fileupload.FileUploadWorker

/**
 * The state FileUploadContinuation keeps across prepareFile's suspension: the upload run's data.
 */
typealias RawFileRequest = FileUploadWorker.UploadData
