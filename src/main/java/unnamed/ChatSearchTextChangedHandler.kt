/*
 * Callback for text-field edits in chat search. It acts only when the edited text differs from the
 * holder's query: it logs, stores the new text as the query and refreshes the results.
 */
package unnamed

class ChatSearchTextChangedHandler(private val receiver: ChatSearchStateHolder) :
    (EditState) -> Unit {
    override fun invoke(newState: EditState) {
        val text = newState.annotatedString.text
        val query = receiver.query
        if (text != query.value) {
            Log2.logVerbose("ChatSearchStateHolder onTextFieldValueChanged")
            query.value = newState.annotatedString.text
            ChatSearchStateHolder.updateResults(receiver, null, 3)
        }
    }
}
