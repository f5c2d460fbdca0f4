/*
 * Storage keyed by channel id: load the history, check for an entry, save one and remove one.
 */
package unnamed

interface LocalRecordStore {

    fun loadHistory(
        channelId: String
    ): ArrayList<*>

    fun hasEntry(channelId: String): Boolean

    fun saveEntry(entry: RecordEntry)

    fun removeEntry(channelId: String): Boolean
}
