package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Renders the cached item at its current index, looking the index up again by key when the
 * item has moved, and registers a dispose effect keyed on the item key.
 */
class LazyPageContent(
    @JvmField val owner: ComposableLambdaCache,
    @JvmField val state: ComposableLambdaCache.CacheEntry,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposerHandle
        if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The provider is fetched again on every run, so index and key lookups see the current
            // item list.
            val itemProvider = owner.slotTableSupplier() as LazyItemProvider
            val id = state.id
            val key = state.key
            var index = id
            // The cached `id` is trusted only if it is in range and still holds `key`. For
            // example, with id = 3 and a list shrunk to 3 items, the item is looked up by key, and
            // if it is found at index 1, `state.id` becomes 1.
            if (index >= itemProvider.getItemCount() || itemProvider.getKey(index) != key) {
                index = itemProvider.getIndex(key)
                // On -1 (key gone), `state.id` keeps its old value and nothing is rendered.
                if (index != -1) {
                    state.id = index
                }
            }
            if (index != -1) {
                // Separate group keys for the found and missing cases keep the two shapes apart in
                // the slot table.
                composer.startReplaceGroup(-660479623)
                SkippableItem.render(
                    itemProvider,
                    owner.holder,
                    index,
                    state.key,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-660272047)
                composer.endReplaceGroup()
            }
            val stateChanged = composer.changedInstance(state)
            var effect = composer.rememberedValue()
            // The dispose effect is rebuilt only for a different `state` instance or on first
            // composition.
            if (stateChanged || effect === ComposerHandle.empty) {
                effect = ItemDisposeEffect(state)
                composer.updateRememberedValue(effect)
            }
            // Keying the effect on `key` disposes it and runs it again whenever the entry's key
            // changes.
            Effects.disposableEffect(key, effect as Function1<*, *>, composer)
        }
        return Unit
    }
}
