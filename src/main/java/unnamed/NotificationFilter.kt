package unnamed

/**
 * Filters out notifications that should not be displayed.
 */
object NotificationFilter {
    /**
     * Returns true when the message is silent or both its title and body are blank,
     * i.e. when it should not be displayed.
     */
    fun isSilentOrEmpty(message: PushMessage): Boolean {
        val extras = message.extras
        val isSilent = extras["silent"].equals("true", ignoreCase = true)
        val isTitleBlank = extras["title"].isNullOrBlank()
        val isBodyBlank = extras["body"].isNullOrBlank()
        // A message is dropped if it is silent. Otherwise it is dropped only when both title and
        // body are blank. A missing "silent" key counts as not silent.
        return isSilent || isTitleBlank && isBodyBlank
    }

}
