package unnamed

/**
 * The null checks of a map entry (Guava's CollectPreconditions.checkEntryNotNull, which Guava
 * keeps package-private), with Guava's messages.
 */
object EntryChecks {
    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }

    @JvmStatic
    fun checkEntry(key: Any?, value: Any?) = checkEntryNotNull(key, value)
}
