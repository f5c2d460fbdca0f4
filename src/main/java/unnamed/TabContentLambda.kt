/*
 * Wraps a content slot so that invoking the object composes content with an inner composable. That
 * inner composable renders AnimatedContentSlot with every stored constructor value, passed in
 * declaration order. The outer content decides where, or whether, the inner slot appears, and the
 * inner call always uses the values captured at construction.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

internal class TabContentLambda(
    private val content: @Composable (innerContent: @Composable () -> Unit) -> Unit,
    private val theme: ContentSlotPool,
    private val tabState: MutableValue,
    private val selected: Int,
    private val count: Int,
    private val scrollState: ScrollMetrics,
    private val pagerState: StateFactoriesKt,
    private val contentPadding: PaddingSpec,
    private val modifier: Modifier,
    private val tabModifier: Modifier,
    private val indicatorModifier: Modifier,
    private val rowModifier: Modifier,
    private val colorScheme: ColorSpec,
    private val shapes: ShapeSpec,
    private val enabled: Boolean,
    private val selectable: Boolean,
    private val onSelected: (TextLayoutInfo) -> Unit,
    private val textStyle: Locale3,
    private val localProvider: Density,
) {
    @Composable
    operator fun invoke() {
        // This lambda is the innerContent parameter; if content never calls it,
        // AnimatedContentSlot is not composed.
        content {
            AnimatedContentSlot(
                this.theme,
                this.tabState,
                this.selected,
                this.count,
                this.scrollState,
                this.pagerState,
                this.contentPadding,
                this.modifier,
                this.tabModifier,
                this.indicatorModifier,
                this.rowModifier,
                this.colorScheme,
                this.shapes,
                this.enabled,
                this.selectable,
                this.onSelected,
                this.textStyle,
                this.localProvider,
            )
        }
    }
}
