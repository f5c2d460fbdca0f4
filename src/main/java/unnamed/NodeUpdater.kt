package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose's Updater in the form compiled code calls it: the composer first, then the value. */
object NodeUpdater {
    /** Applies [block] with [value] to the current node when it is inserted or [value] changed. */
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    /** Applies [block] with [value] to the current node when [value] changed, not on insertion. */
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).update(value, block)
}
