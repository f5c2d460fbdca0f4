package unnamed

/**
 * [CompositeKeyHashUpdater.update] as a top-level function, under the name the hand-compiled layouts call bare
 * (AnimatedSectionKt, ContentComposable, PlaceholderListKt): remembers [key] and applies [value] to the current node
 * with [block] (ComposeUiNode's SetCompositeKeyHash).
 */
fun <T> setCompositeKeyHash(key: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
    CompositeKeyHashUpdater.update(key, composer, value, block)
