package unnamed

import androidx.compose.runtime.Composer

/**
 * The compiled form of `Updater.set(compositeKeyHash, SetCompositeKeyHash)` once the caller found
 * the node inserted or the remembered hash changed: remembers [key], then applies [block] with
 * [hash] to the current node.
 */
object NodeHashUpdater {
    fun <T> update(key: Int, composer: Composer, hash: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(hash, block)
    }
}

/** NodeHashUpdater under the name other layouts use. */
object NodeKeys {
    fun <T> setCompositeKeyHash(key: Int, composer: Composer, hash: Int, block: T.(Int) -> Unit) =
        NodeHashUpdater.update(key, composer, hash, block)
}

/** NodeUpdater under the name other layouts use. */
typealias NodeUpdates = NodeUpdater

/** NodeHashUpdater under the name the dialog layouts use. */
typealias NodeKeyUpdater = NodeHashUpdater
