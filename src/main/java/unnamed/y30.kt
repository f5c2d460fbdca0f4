@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.invalidApplier

/** Compose's ComposablesKt under its lost name: b() is invalidApplier (throws). */
object y30 {
    @JvmStatic
    fun b() = invalidApplier()
}
