@file:Suppress("ClassName")

package unnamed

import androidx.compose.runtime.Composer

/** An outlined piece of compiled layout code under its lost name. */
object se {
    /**
     * Stores the composite key hash [hash] in the slot table and sets [key] on the node through
     * [block] (ComposeUiNode.SetCompositeKeyHash); the caller checks that it changed.
     */
    @JvmStatic
    fun <T> a(hash: Int, composer: Composer, key: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, block)
    }
}
