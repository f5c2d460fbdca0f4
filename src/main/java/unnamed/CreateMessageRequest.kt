package unnamed

/**
 * The native messenger's send request (MessengerApi3.sendMessage's body): the message text and the
 * uploaded attachments' URLs, as RemoteMessageCreationRequestModel2 serializes them.
 */
typealias CreateMessageRequest = RemoteMessageCreationRequestModel2

/** The request under the names the conversation store passes: [answer] is the text, [files] the attachment URLs. */
fun CreateMessageRequest(files: List<String>?, answer: String?): CreateMessageRequest =
    RemoteMessageCreationRequestModel2(body = answer, fileUrls = files)
