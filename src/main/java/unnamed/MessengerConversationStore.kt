@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.content.Context

import de.talrato.profis.nativemessenger.datasources.database.MessengerDatabase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import unnamed.CursorUpdate.Append
import kotlinx.coroutines.withContext
import unnamed.MessengerApi3 as MessengerApi

/**
 * Scopes every conversation query to conversationId; on any failure other than cancellation, the
 * wrappers return null instead of throwing.
 */
class MessengerConversationStore(
    context: Context,
    pluginIdentifier: String,
    val conversationId: String,
    private val conversationDeletedDelegate: () -> Unit,
    private val serviceLocatorProvider: () ->ServiceLocator
) {

    /**
     * Opened on first access, and the same instance is reused afterwards.
     */
    val database: MessengerDatabase by lazy {
        MessengerDatabase.newInstance(context, pluginIdentifier)
    }

    /** The same database in call form (FetchItemsLambda's quick action lookup). */
    @JvmName("databaseOf")
    fun getDatabase(): MessengerDatabase = database

    val messageDao: MessageDao
        get() = database.uploadDao()

    /**
     * Whether a fetched page keeps its unread separator (SyncConversationData drops it otherwise): while the
     * conversation's stored configuration counts unread messages.
     */
    suspend fun unreadBannerAction(): Boolean =
        (conversationDao.requestPayload(conversationId)?.unreadMessagesCount ?: 0) > 0

    val conversationDao: ConversationDao
        get() = database.conversationDao()

    val apiService : MessengerApi
        get() = serviceLocatorProvider().getService(MessengerApi::class.java)

    /** The app's logger, as the page loaders log through it (InitialScrollLoader). */
    val logger: AppLoggerImpl
        get() = AppLogger.log

    suspend fun loadMessages(): List<UploadLocal>? {
        return try {
            messageDao.getAllForConversation(conversationId)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

    /** A look-up without an id finds no message (as getById failing on it would). */
    suspend fun findConversation(messageId: Nothing?): UploadLocal? = null

     suspend fun findConversation(messageId: String): UploadLocal? {
        return try {
            messageDao.getById(messageId)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Unit means the update ran; null means it threw.
     */
    suspend fun updateMessage(attachment: UploadLocal?): Unit? {
        return try {
            messageDao.update(attachment)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

     suspend fun nextMessageIndex(): Int {
        val maxOrder = try {
            messageDao.getMaxOrder(conversationId)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
        // Treats a failed query like an empty conversation, so the first index is 1. A maximum of
        // 4 gives 5.
        return (maxOrder ?: 0) + 1
    }

     suspend fun saveMessage(attachment: FileUpload): Unit? {
        return try {
            messageDao.insert(MessageMapper.toUploadLocal(attachment))
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

     suspend fun updateMessageStatus(messageId: String, status: Int): Unit? {
        return try {
            messageDao.updateStatus(messageId, status)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

    /** Stores the changed row [localMessage] (each caller hands in a changed copy of an upload's row to keep). */
     suspend fun deleteMessage(localMessage: UploadLocal): Unit? {
        return try {
            messageDao.update(localMessage)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

     suspend fun deleteConversation(): Unit? {
        return try {
            messageDao.deleteByConversationId(conversationId)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Deletes the conversation's stored messages from an earlier opening (the message DAO's delete by
     * conversation, on the IO dispatcher), so the list shows only the pages loaded now; null on failure.
     */
    suspend fun clearPreviousMessages(): Unit? {
        return try {
            withContext(Dispatchers.IO) {
                DeleteByConversationCallable(database.provider as MessageItemDaoImpl, conversationId).call()
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

     suspend fun fetchConversationTitle(title: String): String? {
        // Only files whose upload has completed are attached
        val draftFiles = loadMessages()?.mapNotNull { message ->
            if (message.uploadProgress?.let { it >= 100 } == true) {
                message.uploadUri
            } else {
                null
            }
        }

        val request = CreateMessageRequest(files = draftFiles, answer = title)
        val response = apiService.sendMessage(conversationId, request)
        // Local rows are deleted only after a successful send. On failure they stay stored.
        if (response.raw().isSuccessful) {
            deleteConversation()
        }

        // Returns null when the response has no body, even after a successful send.
        return response.body()?.messageId
    }

    /** Marks the conversation's messages created before [instant] as read on the server. */
    suspend fun markReadUntil(instant: java.time.Instant): MarkAsReadResponse? {
        return try {
            apiService.markConversationRead(conversationId, instant.toString())
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun handleAction(pageInstruction: LoadInstruction) {
        when (pageInstruction) {
            is Append -> {
                withContext(Dispatchers.IO) {
                    AppendMessagesCoroutine(
                        tag = pageInstruction.cursor,
                        client = this@MessengerConversationStore
                    )
                }
            }

            is Prepend -> {
                withContext(Dispatchers.IO) {
                    PrependMessagesAction(
                        messageId = pageInstruction.cursor,
                        service = this@MessengerConversationStore
                    ).run()
                }
            }
        }
    }

    /**
     * Loads the conversation's first page; with [scrollToUnreadBanner] the view model's last read
     * instant is set when the page holds a visible unread separator (InitialScrollLoader).
     */
    suspend fun loadInitialPage(viewModel: MessengerViewModel2, scrollToUnreadBanner: Boolean) = coroutineScope {
        InitialScrollLoader(this@MessengerConversationStore, viewModel, scrollToUnreadBanner)(this)
    }

    /**
     * Fetches the conversation's newest page (40 messages, as the first load) and stores it
     * (MessengerViewModel2.refreshConversation); null when the request fails.
     */
    suspend fun refresh(): Boolean? {
        return try {
            runInBackground(apiService.loadMessages(conversationId, 40))
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            null
        }
    }

    /** Closes this store's database (each store opens its own); the view model calls it when cleared. */
    fun release() {
        database.close()
    }

    /**
     * Stores a fetched page (configuration, actions and messages) on the IO dispatcher; false when
     * the page has no message list. The initial, older and newer page loads hand their response here.
     */
    suspend fun runInBackground(response: IncomingMessageResponse): Boolean? = runInBackground { syncConversationData(response) }

    suspend fun savePrependedMessages(response: IncomingMessageResponse) = runInBackground(response)

    suspend fun appendMessages(response: IncomingMessageResponse) = runInBackground(response)

    suspend fun<T : Any> runInBackground(callable: suspend () -> T?): T?{
        return withContext(Dispatchers.IO) {
            SyncConversationData(this@MessengerConversationStore,callable)
        }
    }
}
