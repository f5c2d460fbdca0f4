package unnamed

/**
 * Clears the stored attachments, logging a failure instead of rethrowing it.
 */
suspend fun clearAttachments(queue: InstructionJobQueue) {
    // Failures are logged at debug level and not rethrown.
    try {
        // Nothing is deleted when the queue has no conversation.
        queue.conversation?.deleteConversation()
    } catch (e: Exception) {
        LoggerHolder.getLogger().debugIfEnabled("Failed to clear attachments: $e", null)
    }
}
