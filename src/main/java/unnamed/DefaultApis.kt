package unnamed

/** The default API set; [primary] is created on its first access (LazyLoadHandler reads it to load it). */
object DefaultApis {
    val primary: Any by lazy { Any() }
}
