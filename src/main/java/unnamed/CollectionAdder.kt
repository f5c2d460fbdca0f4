package unnamed

/** Adds a list's items to a collection being built (the request configurations' extra interceptors). */
object CollectionAdder {
    fun <T> addAll(target: MutableCollection<in T>, items: Collection<T>) {
        target.addAll(items)
    }

    /** [addAll] under the name the list builders call it. */
    fun <T> collect(target: MutableCollection<in T>, items: Collection<T>) = addAll(target, items)
}
