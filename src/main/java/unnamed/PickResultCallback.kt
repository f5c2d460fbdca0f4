/*
 * Sets the search query to the picked text on action 5 and clears it otherwise.
 */
package unnamed

class PickResultCallback(private val listener: SearchBarState) : (Int, String) -> Unit {


    override fun invoke(actionId: Int, text: String) {
        if (actionId == 5) {
            listener.setQuery("You picked $text")
        } else {
            listener.clearQuery()
        }
    }
}
