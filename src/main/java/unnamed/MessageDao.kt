package unnamed

import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase

/**
 * The conversation store's DAO: the native messenger's upload DAO (pending attachment rows of one
 * conversation), read under the names MessengerConversationStore calls.
 */
typealias MessageDao = RemoteConfigApi

/** The database's message DAO (native_messenger_messages), as the page sync stores messages through it. */
fun MessengerDatabase.messageDao(): MessageItemDao = messageDataSourceDao()

/**
 * Inserts the page's [messages] (rows already stored are kept: INSERT OR IGNORE) and gives the
 * insert's Boolean result (SyncConversationData returns it); the compiled insertMessages does the work.
 */
suspend fun MessageItemDao.insertMessages(messages: List<MessageLocal>): Boolean =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { insertMessages(messages, it) } as Boolean

suspend fun MessageDao.getAllForConversation(conversationId: String): List<UploadLocal> =
    loadUploadsForConversation(conversationId)

suspend fun MessageDao.getById(id: String): UploadLocal? = getUploadById(id)

/** A null row writes nothing. */
suspend fun MessageDao.update(upload: UploadLocal?) {
    if (upload != null) updateUpload(upload)
}

suspend fun MessageDao.getMaxOrder(conversationId: String): Int = getLastItemOrder(conversationId)

suspend fun MessageDao.insert(upload: UploadLocal) = insertUpload(upload)

/**
 * Writes [status] as the row's upload progress (-1 marks a failed upload, which the attachment
 * row shows as an error); an unknown id writes nothing.
 */
suspend fun MessageDao.updateStatus(id: String, status: Int) {
    getUploadById(id)?.let { updateUpload(it.copy(uploadProgress = status)) }
}

suspend fun MessageDao.delete(upload: UploadLocal) = deleteUpload(upload)

suspend fun MessageDao.deleteByConversationId(conversationId: String) = deleteUploadsForConversation(conversationId)
