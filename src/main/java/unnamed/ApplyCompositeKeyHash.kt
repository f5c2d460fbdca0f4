package unnamed

import androidx.compose.runtime.Composer

/**
 * Remembers [hash] and applies [value] to the current node with [setter] (Compose's Updater.set
 * for the composite key hash, once the caller has found the hash new).
 */
fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: (T, Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply<Int, T>(value) { setter(this, it) }
}
