/*
 * Sets a query naming the picked item when the index is 5, and otherwise clears the query.
 */
package unnamed

internal class PickedItemHandler(private val picker: SearchBarState) : (Int, String) -> Unit {
    override fun invoke(which: Int, selectedItem: String) {
        if (which == 5) {
            picker.setQuery("You picked $selectedItem")
        } else {
            picker.clearQuery()
        }
    }
}
