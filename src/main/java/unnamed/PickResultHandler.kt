/*
 * Result code 5 puts the picked text into the search query; any other code clears it.
 */
package unnamed

class PickResultHandler(private val callback: SearchBarState) : Function2<Int, String, Unit> {
    override fun invoke(resultCode: Int, text: String) {
        if (resultCode == 5) {
            callback.setQuery("You picked $text")
        } else {
            callback.clearQuery()
        }
    }
}
