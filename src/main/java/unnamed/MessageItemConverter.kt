/*
 * Converts one stored message into a one-element list holding a ListModel2 for the generic message
 * layout. PDF and image attachments become UI items built on query-stripped URLs. The action list
 * and look-and-feel strings are mapped onto the model's enums and fields, and whether the sender
 * is self decides the checkmark. The internal handler is attached to each attachment item and the
 * external one to the model's view state.
 */
package unnamed

import android.net.Uri
import java.time.Instant
import unnamed.GenericMessageModel.Alignment
import unnamed.ImageMessageUiItem as ImageItem

object MessageItemConverter : ItemsProvider {
  override val title = "unused"

  override fun createItems(
    messageItem: MessageLocal,
    externalInteractionEvent: NativeMessageConsumer,
    internalInteractionEvent: MessageForwarder
  ): List<Any?> {
    // A PDF is dropped if its URL or the message id is empty, or if its URL yields null once the
    // query is stripped.
    val pdfAttachments = messageItem.pdfAttachments.mapNotNull { pdf ->
      val messageId = messageItem.messageId
      if (StringChecks.isEmpty(pdf.url) || StringChecks.isEmpty(messageId)) return@mapNotNull null
      val strippedUrl = Uri.parse(pdf.url).stripQuery() ?: return@mapNotNull null
      PdfMessageUiItem(
        name = pdf.fileName,
        url = strippedUrl,
        id = pdf.uuid,
        sizeBytes = pdf.sizeBytes,
        messageId = messageId,
      ).also {
        it.uploadState = internalInteractionEvent
        it.errorMessage = pdf.url
      }
    }

    // Only these MIME types count as images, so other attachments are left out, and a null
    // attachment list gives no images.
    val imageExtensions = listOf(
      "image/gif",
      "image/jpeg",
      "image/png",
      "image/x-ms-bmp",
    )
    val images = messageItem.attachments?.filter { it.mimeType in imageExtensions }.orEmpty()
      .mapNotNull { image ->
        val messageId = messageItem.messageId
        // Unlike PDFs, images are kept even when the message id is empty.
        if (StringChecks.isEmpty(image.url)) return@mapNotNull null
        val strippedUrl = Uri.parse(image.url).stripQuery() ?: return@mapNotNull null
        ImageItem(
          url = strippedUrl,
          uuid = image.uuid,
          messageId = messageId,
        ).also {
          it.rawPayload = image.fileName
          it.state = internalInteractionEvent
          it.mimeType = image.url
          it.caption = image.thumbnailUrl
        }
      }

    val timestamp = messageItem.timestamp
    val comment = messageItem.receiptComment
    // Null actions stay null, and an action without a URL gets an empty one.
    val ctas = messageItem.lookAndFeelActions?.map {
      GenericMessageActionModel(
        label = it.label,
        iconUrl = it.iconUrl,
        url = it.url.orEmpty(),
        iconSize = it.iconSize,
        iconWidth = it.iconWidth,
        iconHeight = it.iconHeight,
      )
    }

    // Look-and-feel strings are uppercased before matching, so "center" selects CENTER. Null or
    // unknown values fall back to EQUAL_WEIGHT, AUTOMATIC and CENTER alignment, and a missing
    // divider setting means dividers are shown.
    val model = GenericMessageModel(
      createdAt = timestamp,
      viewedAt = comment,
      actions = ctas,
      actionsArrangement = when (messageItem.lookAndFeelActionsArrangement?.uppercase()) {
        "CENTER" -> CtaWidthMode.CENTER
        else -> CtaWidthMode.EQUAL_WEIGHT
      },
      actionsOrientation = when (messageItem.lookAndFeelActionsOrientation?.uppercase()) {
        "HORIZONTAL" -> CtaOrientation.HORIZONTAL
        "VERTICAL" -> CtaOrientation.VERTICAL
        else -> CtaOrientation.AUTOMATIC
      },
      actionsShowDividers = messageItem.lookAndFeelActionsShowDividers ?: true,
      alignment = when (messageItem.lookAndFeelAlignment?.uppercase()) {
        "LEFT" -> Alignment.LEFT
        "RIGHT" -> Alignment.RIGHT
        else -> Alignment.CENTER
      },
      attachmentsImage = images,
      attachmentsPdf = pdfAttachments,
      bodyContent = messageItem.lookAndFeelBodyContent,
      bodyPreview = messageItem.lookAndFeelBodyPreview,
      headlineContent = messageItem.lookAndFeelHeadlineContent,
      backgroundColor = messageItem.lookAndFeelBackgroundColor,
      iconUrl = messageItem.lookAndFeelIconUrl,
      checkmarkState = if (messageItem.senderIsSelf && messageItem.receiptComment != null) {
        // A message sent by self with a known read time shows READ, one sent by self without it
        // shows SENT, and messages from others show no checkmark.
        CommunicationStatus.READ
      } else if (messageItem.senderIsSelf) {
        CommunicationStatus.SENT
      } else {
        CommunicationStatus.NONE
      },
      senderIsSelf = messageItem.senderIsSelf,
      showTail = messageItem.isFlagged,
    ).also { it.viewState = MessengerUrlHandler(externalInteractionEvent, 0) }

    val messageItemModel = ListModel2(
      model,
      R.layout.view_generic_message,
      messageItem.messageId,
      messageItem.messageId,
      messageItem.timestamp,
      messageItem.receiptComment,
      messageItem.cursor,
    )

    // The result always holds exactly one entry.
    return listOf(messageItemModel)
  }
}

/** The message's PDF attachments ([MessageLocal.getPdfAttachments]). */
private val MessageLocal.pdfAttachments: List<AttachmentLocal> get() = getPdfAttachments()

/** The message's creation time ([toInstant]). */
private val MessageLocal.timestamp: Instant? get() = toInstant()

/** When the receiver read the message (its viewed_at; null while unread or unparsable). */
private val MessageLocal.receiptComment: Instant? get() = viewedAt.toInstant(logOnError = true)
