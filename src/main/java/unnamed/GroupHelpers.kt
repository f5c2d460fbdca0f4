package unnamed

/** The compiled Compose group calls of lambdas with a receiver (modifyIf blocks). */
object GroupHelpers {
    /**
     * Opens the replaceable group the block closes with `composer.endReplaceableGroup()`. The changed bits,
     * receiver and its source name only feed the compiler's source information, so they are not used.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun startReceiverGroup(changed: Int, receiver: Any?, name: String, composer: Composer, key: Int) {
        composer.startReplaceableGroup(key)
    }
}
