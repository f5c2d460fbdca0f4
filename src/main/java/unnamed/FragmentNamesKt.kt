package unnamed

fun androidx.fragment.app.Fragment.fragmentName(): String {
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

/** fragmentName() in the property form that the transaction list reads. */
val androidx.fragment.app.Fragment.fragmentName: String
    get() = FragmentNames.fragmentName(this)

/** fragmentName() in the call form that passes the fragment. */
@JvmName("fragmentNameOf")
fun fragmentName(fragment: androidx.fragment.app.Fragment): String = FragmentNames.fragmentName(fragment)
