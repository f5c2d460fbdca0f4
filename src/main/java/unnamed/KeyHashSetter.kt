package unnamed

/**
 * The compositeKeyHash step of hand-compiled layouts ([CompositeKeyHashUpdater.update]: remembers
 * the hash and applies it to the current node) under the name the selectable item and video
 * player layouts call it by.
 */
object KeyHashSetter {
    fun <T> apply(key: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        CompositeKeyHashUpdater.update(key, composer, value, block)

    fun <T> update(key: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        CompositeKeyHashUpdater.update(key, composer, value, block)
}
