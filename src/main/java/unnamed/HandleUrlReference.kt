/*
 * Function object that passes each string it receives to the given view model's handleUrl.
 */
package unnamed

internal class HandleUrlReference(private val receiver: ConversationViewModel4) : (String) -> Unit {
    override fun invoke(p0: String) {
        receiver.handleUrl(p0)
    }
}
