/*
 * Prepares file attachments for a conversation and hands them to an upload queue. uploadAttachment
 * resolves and checks the MIME type, then records a new Attachment with its source URI.
 * processItem takes such an attachment, copies its source into an app-private cache file, checks
 * image size, fetches a presigned upload URL and enqueues the upload. Each step yields a Result2,
 * and any failure in processItem goes to markFailed and ends processing of that item. The helper
 * objects are created lazily on first use and reused across calls.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import java.time.Instant

public class UploadUseCase(
  public val repository: Conversation,
  public val configuration: AppConfig2,
) {
  private val mimeResolver: MimeTypeResolver by lazy { MimeTypeResolver() }

  private val imageResizer: ImageResizer2 by lazy { ImageResizer2() }

  private val thumbnailer: ThumbnailGenerator by lazy { ThumbnailGenerator() }

  private val documentProcessor: DocumentProcessor by lazy { DocumentProcessor() }

  private val fileProcessor: FileProcessor by lazy { FileProcessor() }

  private val messageBuilder: MessageBuilder2 by lazy { MessageBuilder2() }

  // Validation
  public suspend fun uploadAttachment(uri: Uri, context: Context): Result2<Attachment> {
    // Only PDF types get the document size limit check here, and a failed check returns that
    // failure from uploadAttachment at once.
    val mime =
      this.mimeResolver.resolveMimeType(uri, context)
        .onSuccess {
          if (it in pdfMimeTypes) {
            imageResizer.checkFileSize(uri, context, configuration.maxUploadFileSizeDocumentsMB)
              .onFailure { return Result2.failure(it) }
          }
        }
        .onFailure {
          log { "not supported / unknown mime type" }
          return Result2.failure(it)
        }

    // getOrThrow cannot throw here because the failure branch above has already returned.
    val attachment =
      Attachment(
        conversationId = repository.conversationId,
        order = repository.nextMessageIndex(),
        mimeType = mime.getOrThrow(),
        contentUri = if (uri.isContentUri()) uri.toString() else null,
        cachedFileUri = if (uri.scheme == "file") uri.toString() else null,
      )
    // A URI that is neither a content URI nor a file scheme, such as an http URI, leaves both
    // fields null and is rejected without being saved.
    return if (!attachment.contentUri.isNullOrEmpty() || !attachment.cachedFileUri.isNullOrEmpty()) {
      repository.updateMessage(attachment)
      Result2.success(attachment)
    } else {
      log { "Attachment doesn't have uri" }
      Result2.failure(IllegalStateException("Attachment doesn't have uri"))
    }
  }

  public suspend fun processItem(item: Attachment, context: Context) {
    val mimeType = item.mimeType
    // The content URI is preferred over the cached file; if neither is set, the item is skipped
    // with no status change.
    val uri = item.contentUri?.toUri() ?: item.cachedFileUri?.toUri() ?: return

    // create cache file
    createFile(
        context.filesDir,
        "nativemessenger/${configuration.pluginIdentifier}/upload/attachments/${repository.conversationId}/${Instant.now()}",
      )
      .fold(
        onSuccess = { copyFile -> copyFile },
        onFailure = { e ->
          markFailed(item.cacheKey, e)
          return
        },
      )
      // copy image from uri to file
      .let { destinationFile ->
        if (mimeType in pdfMimeTypes) {
          // PDF and image types use different copy helpers, and any other type fails, so the item
          // is marked failed.
          thumbnailer.copyUriToFile(uri, destinationFile, context)
        } else if (mimeType in imageMimeTypes) {
          documentProcessor.copyUriToFile(uri, destinationFile, context)
        } else {
          Result2.failure(IllegalStateException("Mime type not supported"))
        }
      }
      .fold(
        onSuccess = { it },
        onFailure = { e ->
          markFailed(item.cacheKey, e)
          return
        },
      )
      .let { uri ->
        if (mimeType in imageMimeTypes) {
          // Images are size-checked only after copying, against the image limit rather than the
          // document limit.
          imageResizer
            .checkFileSize(uri, context, configuration.maxUploadFileSizeImagesMB)
            .onFailure {
              markFailed(item.cacheKey, it)
              return
            }
        }

        // set cache file
        val updateAttachment = item.copy(cachedFileUri = uri.toString())
        // The cache-path copy is handed to the repository before the presign request, and later
        // failures are reported under its cacheKey.
        repository.deleteMessage(updateAttachment)

        // fetch upload configuration
        fileProcessor
          .fetchPresignUrl(uri, repository, context)
          .fold(
            onSuccess = { it },
            onFailure = { e ->
              markFailed(updateAttachment.cacheKey, e)
              return
            },
          )
          .let { uploadConfiguration ->

            // set upload attachment
            updateAttachment.copy(
                uploadUri = uploadConfiguration.url,
                uploadHeaders = JSON.encodeToString(uploadConfiguration.headers),
              )
              .also { repository.deleteMessage(it) }
          }
      }
      .also { message ->
        // enqueue upload
        messageBuilder
          .enqueueUpload(
            cacheKey = message.cacheKey,
            pluginIdentifier = configuration.pluginIdentifier,
            context = context,
            notificationChannelId = configuration.notificationChannelId(),
            perspective = configuration.perspective,
          )
          .let { id -> message.copy(workerUid = id.toString()) }
          .let { updateAttachment -> repository.deleteMessage(updateAttachment) }
      }
  }

  /**
   * Logs with the throwable attached. processItem returns right after each call, so no later step
   * runs for that item.
   */
  public suspend fun markFailed(id: String, e: Throwable) {
    log(e) { "Failed to upload item | id: $id" }
    // -1 marks the item as failed
    repository.updateMessageStatus(id, -1)
  }
}
