/*
 * Collects name–value entries in insertion order and iterates over them as a sequence, straight
 * from the backing list.
 */
package unnamed

import androidx.compose.ui.platform.ValueElement as Entry
import java.util.ArrayList

class EntrySequence : Sequence<Entry> {
    val items = ArrayList<Entry>()

    fun addItem(value: Any?, name: String) {
        items.add(Entry(name = name, value = value))
    }

    override fun iterator(): Iterator<Entry> {
        return items.iterator()
    }
}
