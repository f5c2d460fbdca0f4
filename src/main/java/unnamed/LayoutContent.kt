/*
 * A composable lambda object that, for a Dimensions scope, fills the available space with a
 * ContentBox whose page content is a HorizontalPagerItem built from the stored parameters, then
 * adds ComposableLayouts.PriceSummary for the same scope. Its invoke follows the Compose
 * changed-bits scheme, so a recomposition can skip all of this work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale

class LayoutContent(
    private val placeholderResId: Int,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val viewModel: ChipsViewModel,
    private val modifier: androidx.compose.ui.Modifier,
) : (Dimensions, Composer, Int) -> Unit {

    override fun invoke(layoutScope: Dimensions, composer: Composer, changed: Int) {
        // When changed carries no state for layoutScope (mask 6), the composer is asked: 4 means
        // changed, 2 unchanged; e.g. changed=0 with an equal scope gives dirty=2.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(layoutScope)) 4 else 2) else changed
        // When the masked bits equal 18 and composer.skipping is true, only composer.skipToGroupEnd() runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillMaxSize: FillElement = androidx.compose.ui.Modifier.fillMaxSize()
            // Wraps HorizontalPagerItem as a tracked composable lambda under a fixed key, so the
            // composer can reuse it across recompositions.
            val pageContent = composableLambda(
                composer,
                1469008035,
                true,
                HorizontalPagerItem(
                    placeholderResId,
                    alignment,
                    contentScale,
                    viewModel,
                    modifier,
                ),
            )
            ContentBox(
                viewModel.scope, fillMaxSize, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                pageContent, composer, 48, 3072, 8188,
            )
            // Only layoutScope's own change bits (mask 0xe) are passed on.
            ComposableLayouts.PriceSummary(layoutScope, viewModel.scope, composer, dirty and 0xe)
        }
    }
}
