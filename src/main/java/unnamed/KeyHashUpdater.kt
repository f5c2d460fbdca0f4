package unnamed

import androidx.compose.runtime.Composer

/** Stores a layout node's composite key hash, as the inlined Layout code does when it changed. */
object KeyHashUpdater {
    fun <T> update(keyHash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, block)
    }

    fun <T> apply(keyHash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        update(keyHash, composer, value, block)
}
