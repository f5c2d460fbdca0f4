/*
 * Adapts a LazyItemsSource into the keyed provider a lazy list reads from. Counts and content
 * types come from the source. Keys and indices are taken from the KeyIndexMap first. Each item is
 * composed inside a pinnable wrapper bound to the list state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

internal class LazyItemProvider2(
    private val state: LazyListState,
    private val itemsSource: LazyItemsSource,
    private val itemContentFactory: KeyIndexMap
) : KeyedItemProvider {

    override fun getKeyIndexMap(): androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap {
        return itemContentFactory
    }

    override val itemCount: Int
        get() = itemsSource.snapshot().size

    override fun getIndex(key: Any?): Int {
        return itemContentFactory.c(key)
    }

    override fun getContentType(index: Int): Any? {
        // The content type is requested from the slice that holds index, using an offset local to
        // that slice; e.g. index 7 in a slice starting at 5 asks for item 2.
        val interval = itemsSource.snapshot().findSlice(index)
        return interval.sourceBuilder.getType().invoke(index - interval.startIndex)
    }

    override fun renderItem(index: Int, key: Any?, composer: ComposerHandle, changed: Int) {
        val restartComposer = composer.startRestartGroup(1493551140)
        // Track which inputs changed so the group can be skipped when nothing did.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedIndex(index)) 4 else 2) or changed
        } else {
            changed
        }
        // The key's bits are 32 if it changed and 16 if not, and are probed only when the caller
        // left 0x30 unset; bits 0x180 do the same for this provider.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedValue(key)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(this)) 256 else 128)
        }
        // 0x93 selects the unchanged bits of index (2), key (16) and this (128), plus the low bit.
        // A value of 146 means all three are unchanged and the low bit is clear, so the group may
        // be skipped.
        if ((dirty and 0x93) == 146 && restartComposer.isSkipping()) {
            restartComposer.skipToGroupEnd()
        } else {
            pinnableItemContent(
                key,
                index,
                state.content,
                composableLambdaOf(726189336, { itemComposer: ComposerHandle, itemChanged: Int ->
                    if ((itemChanged and 3) == 2 && itemComposer.isSkipping()) {
                        itemComposer.skipToGroupEnd()
                    } else {
                        val interval = itemsSource.intervals.findSlice(index)
                        val offsetIndex = index - interval.startIndex
                        interval.sourceBuilder.itemSpec.invoke(DefaultItemScope, offsetIndex, itemComposer, 6)
                    }
                    Unit
                }, restartComposer),
                restartComposer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // A restart re-runs renderItem with the same index and key, with the low changed bit
            // forced on.
            scope.updateBlock = { scopeComposer: ComposerHandle, _: Int ->
                renderItem(index, key, scopeComposer, refreshChangedFlags(changed or 1))
                Unit
            }
        }
    }

    /**
     * A key from the KeyIndexMap wins; the source's own key is used only when the map returns
     * null.
     */
    override fun getKey(index: Int): Any {
        return itemContentFactory.a(index) ?: itemsSource.getKey(index)
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }

    /**
     * This matches hashCode: only itemsSource decides equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider2) return false
        return itemsSource == other.itemsSource
    }

    override fun getPrefetchState(): PrefetchState {
        return itemsSource.prefetchState
    }
}
