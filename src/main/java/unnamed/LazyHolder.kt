package unnamed

object LazyHolder {
    @JvmField
    val lazyDefault = lazy(LazyHolderInitializer)
}
