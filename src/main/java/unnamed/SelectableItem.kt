/*
 * Holds an item's index, optional min and max values and start and end ranges; it counts as
 * visible only while the shared items list contains it.
 */
package unnamed

class SelectableItem(index: Int, items: ArrayList<SelectableItem>) : Visibility{
    val index :Int = index
    val items: ArrayList<SelectableItem> = items
    var maxValue: Float? = null
    var minValue: Float? = null
    var start: ScrollRange? = null
    var end: ScrollRange? = null

    override fun isVisible(): Boolean {
         return items.contains(this)
    }

    fun updateStart(start: ScrollRange?) {
        this.start = start
    }

    fun updateEnd(end: ScrollRange?) {
        this.end = end
    }

}
