/*
 * Composes one page of the inbox banner pager. It picks the banner for the page index, then builds
 * a modifier that reports layout position through a remembered PageIndexState and applies a
 * remembered PagerOffsetGraphicsLayer. It then draws the banner with that modifier. Each
 * remembered object lives in its own composer group, so each keeps a fixed slot across
 * recompositions.
 */
package unnamed

import androidx.compose.runtime.Composer as UiComposer
// The banner pager's state (ListItemState.kt is a left-out copy of Compose's pager state), as PagerOffsetGraphicsLayer.
import androidx.compose.foundation.pager.PagerState as ListItemState

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function4
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.graphics.graphicsLayer

class PagerItemContent(
    val state: InboxBannerState,
    val selectedPage: MutableState2<Int>,
    val pageInfo: ListItemState
) : Function4<PagerPageScope, Int, UiComposer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(pagerScope: PagerPageScope, page: Int, composer: UiComposer, changed: Int) {
        val banners = state.banners.value
        // An index outside the list falls back to the last banner, e.g. page 3 of a 3-item list
        // shows banners[2]; an empty list gives null and nothing is drawn.
        val banner = if (page >= 0 && page < banners.size) banners[page] else state.banners.value.lastOrNull()

        composer.startGroup(1326769395)
        var sizeCallback = composer.rememberedValue()
        val empty = UiComposer.Companion.Empty
        // Created once for this slot and never keyed, so a different selectedPage instance passed
        // later is not picked up.
        if (sizeCallback === empty) {
            sizeCallback = PageIndexState(selectedPage)
            composer.updateRememberedValue(sizeCallback)
        }
        composer.endGroup()

        val sizedModifier = androidx.compose.foundation.layout.f.f(
            Modifier.onGloballyPositioned(
                sizeCallback as (Any?) -> Unit
            ),
            selectedPage.value.toFloat(),
            Float.NaN
        )

        composer.startGroup(1326777618)
        // The layer block is rebuilt when the banner state instance or the pager state changes, so
        // the offset is computed from the current pair.
        val invalid = composer.changedInstance(state) or composer.changed(pageInfo)
        var layerBlock = composer.rememberedValue()
        if (invalid || layerBlock === empty) {
            layerBlock = PagerOffsetGraphicsLayer(state, pageInfo)
            composer.updateRememberedValue(layerBlock)
        }
        composer.endGroup()

        val layerModifier = sizedModifier.graphicsLayer(layerBlock as (Any?) -> Unit)

        // The null check comes after both groups have ended, so the slot layout stays the same
        // whether or not a banner exists.
        banner?.let {
            BannerComposable.Banner(layerModifier, it, composer, 0)
        }
    }
}
