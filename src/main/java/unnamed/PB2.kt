package unnamed

/** The mutable builder of a [PersistentList]: collects the changes, and build() gives the resulting list. */
interface PB2<E> : MutableList<E> {
    fun build(): PersistentList<E>
}
