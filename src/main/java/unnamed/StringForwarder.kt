/*
 * Forwards each received url string to the view model's handleUrl.
 */
package unnamed

class StringForwarder(
    private val handler: ConversationActionsViewModel,
) : (String) -> Unit {
    override fun invoke(url: String) = handler.handleUrl(url)
}
