package unnamed

/**
 * Adds the extra interceptors to a list being built (CraftsmenServiceInfoViewModel's network
 * interceptors): the list's addAll, true when the list changed.
 */
object InterceptorListBuilder {
    fun <T> append(list: MutableList<in T>, items: Iterable<T>): Boolean = list.addAll(items)
}
