package unnamed

import de.talrato.profis.nativemessenger.NativeEvent

/**
 * Handles a string in one of two ways chosen by [kind]: 0 logs the url and passes a click event
 * to the captured consumer, any other value returns the captured [target].
 */
class MessengerUrlHandler(
    val target: Any,
    val kind: Int,
) : Function1<String, Any> {
    override fun invoke(url: String): Any {
        // kind must match how target was captured. With 0, target must be a NativeMessageConsumer,
        // or the cast throws.
        when (kind) {
            0 -> {
                val logger = HawkLogger.loggerSource.get() as TaggedLogger
                logger.tag = "clickerino"
                logger.log("[onActionClicked] on $url", null)

                val event = NativeEvent.UrlClickEvent(
                    url = url
                )
                (target as NativeMessageConsumer)(event)
                // Branch 0 always returns Unit, never target.
                return Unit
            }
            else -> return target
        }
    }
}
