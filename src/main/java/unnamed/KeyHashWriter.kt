package unnamed

/** The compositeKeyHash step of hand-compiled layouts ([CompositeKeyHashUpdater.update]) under the name the card content calls. */
object KeyHashWriter {
    fun <T> write(key: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        CompositeKeyHashUpdater.update(key, composer, value, block)
}
