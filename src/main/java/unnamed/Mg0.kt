@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** The compiled form of a layout's `set(compositeKeyHash, SetCompositeKeyHash)`, under its lost name. */
internal object Mg0 {
    /** Remembers [hash] and applies [setter] with [value] to the node being composed. */
    @JvmStatic
    fun a(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
