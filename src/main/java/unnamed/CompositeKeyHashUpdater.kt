package unnamed

/**
 * The last step of a hand-compiled Layout's compositeKeyHash update (the caller has checked that
 * the composer inserts or remembers another hash): remembers [key] and applies [value] to the
 * current node with [block].
 */
object CompositeKeyHashUpdater {
    fun <T> update(key: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(value, block)
    }
}

/** [CompositeKeyHashUpdater] under the name other compiled layouts use. */
typealias CompositeKeyUpdater = CompositeKeyHashUpdater

/** [CompositeKeyHashUpdater.update] under the names other compiled layouts use. */
object CompositeKeyHashes {
    fun <T> apply(key: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        CompositeKeyHashUpdater.update(key, composer, value, block)

    fun <T> write(key: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        CompositeKeyHashUpdater.update(key, composer, value, block)
}

/** [CompositeKeyHashes] under the name CardContentLambda uses. */
typealias CompositeKeyHashUpdate = CompositeKeyHashes

/** Compiled-layout helpers under another name. */
object ComposeHelper {
    fun <T> setCompositeKeyHash(key: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        CompositeKeyHashUpdater.update(key, composer, value, block)
}
