/*
 * Renders one row of an indexed item list: it takes the item at index from items, remembers a
 * per-row Boolean state that starts as true, and emits a box node 100 dp tall with 8 dp padding.
 * The box holds ThumbnailImage and then PlayDeleteButtons, and both receive that same Boolean
 * state. A click handler built from onItemClick is remembered and rebuilt only when that list
 * state changes. The whole body is skipped when neither item nor index changed and the composer
 * allows skipping.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

class ChipListItemContent(private val items: List<VideoItem>, private val onItemClick: VideoListState) : (ItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(item: ItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left item's bits (mask 6) at zero, the composer is asked instead: 4
        // means changed and 2 means unchanged, so changed 0 with an equal item gives dirty 2.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(item)) 4 else 2) or changed
        }
        // index is checked the same way in the 0x30 bits, where 32 means changed and 16 means
        // unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // 0x93 keeps both argument slots plus bits 0x80 and 0x01, and 146 is 0x80, 0x10 and 0x02
        // together: both arguments are unchanged, bit 0x80 is set and bit 0x01 is clear.
        if ((dirty and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // index must lie within items, or this lookup throws.
            val currentItem = items[index]
            composer.startReplaceGroup(-558204464)
            composer.startReplaceGroup(-1403479900)
            var remembered = composer.rememberedValue()
            val emptyMarker = Composer.Companion.Empty
            // The Empty marker means nothing is stored yet, so the state is created only on first
            // composition and then kept across recompositions.
            if (remembered === emptyMarker) {
                remembered = mutableStateOf(true)
                composer.updateRememberedValue(remembered)
            }
            val expandedState = remembered as ObservableState<Boolean>
            composer.endReplaceGroup()

            // Box layout with top-start alignment, emitted as a reusable node
            val modifier = Modifier.fillMaxWidth().height(100.dp).padding(8.dp)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false)
            val compositeKeyHash = composer.getCompositeKeyHash()
            val localMap = composer.getCompositionLocalMap()
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is UiApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; a recomposition reuses the existing
            // node.
            if (composer.isInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written again only on insert or when the stored value differs from
            // the current hash.
            if (composer.isInserting() || composer.rememberedValue() != compositeKeyHash) {
                applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            setNodeValue(composer, materialized, ComposeUiNode.SetModifier)

            ThumbnailImage(currentItem, expandedState, composer, 48)
            composer.startReplaceGroup(-1449697108)
            val listState = onItemClick
            val listStateChanged = composer.changed(listState)
            var clickHandler = composer.rememberedValue()
            // Rebuilding on a changed list state keeps the handler from holding on to an old list
            // state.
            if (listStateChanged || clickHandler === emptyMarker) {
                clickHandler = ShowDialogClickHandler(listState)
                composer.updateRememberedValue(clickHandler)
            }
            val onLongClick = clickHandler as Function1<Any?, Unit>
            composer.endReplaceGroup()
            PlayDeleteButtons(expandedState, currentItem, onLongClick, composer, 54)
            // The box node is closed before the outer replace group, in the reverse order of their
            // start calls.
            composer.endNode()
            composer.endReplaceGroup()
        }
    }
}
