package unnamed

fun TransactionFragment.fragmentName(): String {
    // canonicalName is null for anonymous and local classes, so such fragments throw
    // IllegalStateException here.
    return checkNotNull(javaClass.canonicalName) {
        "Fragment name for transaction not found"
    }
}
