package unnamed

/**
 * Adds the extra interceptors to the default interceptor list being built (CraftsmenRepository2's
 * craftsmen API): the list's addAll ([addEntries]), true when the list changed.
 */
object InterceptorDefaults {
    fun <T> append(list: MutableList<T>, elements: Collection<T>): Boolean = addEntries(list, elements)
}
