package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set in the compiled form: runs [block] on the current node when [value] changed. */
fun <T, V> setNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)
