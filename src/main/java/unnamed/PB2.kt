package unnamed

/** The mutable builder of a [PersistentList]: collects the changes, and build() gives the resulting list. */
interface PB2 : MutableList<Any?> {
    fun build(): PersistentList<Any?>
}
