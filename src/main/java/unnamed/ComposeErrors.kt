@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** The Compose runtime's error for a node emitted under the wrong applier. */
object ComposeErrors {
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}
