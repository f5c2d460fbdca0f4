package unnamed

/**
 * Each value is built once on first access, synchronized by default.
 */
object LazyHolders {
    val primary = lazy(SingleItemListFactory())
    val secondary = lazy(InterceptorsProvider())

}
