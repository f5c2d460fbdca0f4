/*
 * Holds a mutable, initially empty list of Disposable items that callers fill directly.
 */
package unnamed

class ItemList {
    val items: ArrayList<Disposable> = ArrayList()
}
