package unnamed

/**
 * AttachmentUploader's last step (its fileSizeLimiter, as UploadItemResolver calls it): the scheduler
 * that hands a prepared entry to the upload work ([UploadScheduler.enqueueUpload]).
 */
internal object AttachmentSizeValidatorFactory {
    fun getLimiter(): UploadScheduler = UploadScheduler
}
