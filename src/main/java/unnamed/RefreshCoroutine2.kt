package unnamed

// Вызов DAO базы с идентификатором беседы
internal suspend fun MessengerConversationStore.refreshCoroutine2() {
    // The refresh is limited to this store's conversation id.
    val dao = this.getDatabase().conversationDao()
    dao.refresh(conversationId = this.conversationId)
}
