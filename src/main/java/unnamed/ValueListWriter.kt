/*
 * Records SQLite bind calls into a list instead of binding them to a statement. Each bind stores
 * its value at the 1-based index, and clearBindings empties the list.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteProgram

internal class ValueListWriter : SupportSQLiteProgram {
    val slots = ArrayList<Any?>()

    override fun bindLong(index: Int, value: Long) = setSlot(index, value)
    override fun bindString(index: Int, value: String) = setSlot(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = setSlot(index, value)
    override fun bindDouble(index: Int, value: Double) = setSlot(index, value)
    override fun bindNull(index: Int) = setSlot(index, null)

    // Indices are 1-based; missing slots up to the index are padded with null
    fun setSlot(index: Int, value: Any?) {
        // An index of 0 or below gives a negative slot, so the set below throws.
        val slotIndex = index - 1
        if (slotIndex >= slots.size) {
            var currentSize = slots.size
            // For example, binding index 3 into an empty list adds three nulls and then overwrites
            // slot 2.
            while (currentSize <= slotIndex) {
                slots.add(null)
                currentSize++
            }
        }
        slots[slotIndex] = value
    }

    override fun clearBindings() {
        slots.clear()
    }

    /**
     * Closing does nothing, so the recorded slots stay readable afterwards.
     */
    override fun close() {}
}
