package unnamed

/** A job's save request (its enquiry id and product code), as the item save submits it. */
typealias SubmitRequest = UpdateRequest

/** Saves a job ([ChatsRepository.submit]: the inbox API's favor call), as ItemSaveCoroutine runs it. */
class ChatSubmitUseCase(private val repository: ChatsRepository) {
    suspend operator fun invoke(request: SubmitRequest) = repository.submit(request)
}

/** The chat table as a cache of the chats: an invalidated chat is dropped, so the next refresh stores it again. */
class ChatsCache(private val chatsDao: DataSyncRepository) {
    fun invalidate(itemId: String) = chatsDao.deleteItem(itemId)
}
