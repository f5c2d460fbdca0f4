/*
 * Holds every argument of one ContentRenderer.renderContent call so that call can be run again
 * later as a (Composer, Int) -> Unit function. On invoke it passes the stored values back with the
 * supplied composer. The stored changed flags are first passed through updateChangedFlags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda

class RenderContentLambda(
    val onRefresh: () -> Unit,
    val label: ComposableContent,
    val modifier: Modifier,
    val enabled: Boolean,
    val leadingContent: (Composer, Int) -> Unit,
    val trailingContent: ((Composer, Int) -> Unit)?,
    val shape: Shape,
    val colors: ContentColors,
    val elevation: ContentElevation,
    val border: ContentBorder,
    val interactionSource: ContentInteractionSource,
    val changedFlags: Int,
    val changedFlagsHigh: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The changed argument passed to invoke is not used; only the stored flag fields reach
     * renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of the low flag word is set before the update, e.g. stored 6 becomes 7.
        val changed1 = updateChangedFlags(this.changedFlags or 1)
        // The high flag word goes through updateChangedFlags without the extra bit.
        val changed2 = updateChangedFlags(this.changedFlagsHigh)
        // defaultFlags is forwarded exactly as stored, after the two updated flag words.
        ContentRenderer.renderContent(
            this.onRefresh,
            this.label,
            this.modifier,
            this.enabled,
            this.leadingContent,
            this.trailingContent,
            this.shape,
            this.colors,
            this.elevation,
            this.border,
            this.interactionSource,
            composer,
            changed1,
            changed2,
            this.defaultFlags
        )
    }
}
