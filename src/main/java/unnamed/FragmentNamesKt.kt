package unnamed

fun TransactionFragment.fragmentName(): String {
    // canonicalName is null for anonymous and local classes, so such fragments throw
    // IllegalStateException here.
    return checkNotNull(javaClass.canonicalName) {
        "Fragment name for transaction not found"
    }
}

/** fragmentName as a static. */
object FragmentNames {
    @JvmStatic
    fun fragmentName(fragment: androidx.fragment.app.Fragment): String =
        checkNotNull(fragment.javaClass.canonicalName) { "Fragment name for transaction not found" }
}
