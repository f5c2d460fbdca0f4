package unnamed

/** Supplies a value on each get() (a provider), as the app's suppliers and factories implement it. */
fun interface ValueSupplier {
    fun get(): Any?
}
