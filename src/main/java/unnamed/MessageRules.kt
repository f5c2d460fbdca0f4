package unnamed

/** Which stored messages of the day may still be shown at start-up: only today's (Berlin day). */
object MessageRules {
    @JvmStatic
    fun isDisplayable(message: MessageOfDay): Boolean = message.isToday()
}
