package unnamed

/**
 * The compiled collection helper the service builders call inside buildList: the additional
 * interceptors are appended to the network interceptor list being built.
 */
object DefaultNetworkInterceptors {
    fun <T> addAll(list: MutableCollection<in T>, elements: Iterable<T>): Boolean = list.addAll(elements)
}
