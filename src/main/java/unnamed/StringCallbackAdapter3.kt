/*
 * Wraps each received string in EditState.SelectValue and forwards it to callback.
 */
package unnamed

class StringCallbackAdapter3(
    private val callback: (EditState) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        callback(EditState.SelectValue(text))
    }
}
