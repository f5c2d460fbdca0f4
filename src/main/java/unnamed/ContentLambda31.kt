/*
 * Acts as a composable content lambda. When the composer invokes it, it either skips or picks a
 * content slot and renders a remembered TextFieldLayoutLambda through it. The slot is the supplied
 * theme, or ContentSlotDefaults.Default when that is null. The layout lambda is built from every
 * other constructor value, which the class stores and forwards unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush

internal class ContentLambda31(
    private val theme: ContentSlot?,
    private val contentSlot: x64,
    private val contentCallback: TextSelectionState,
    private val state: TextStyle2,
    private val style: Boolean,
    private val visible: Boolean,
    private val includeFontPadding: Boolean,
    private val paddingStart: InputConnectionSource,
    private val paddingEnd: ContinuationRunner,
    private val paddingTop: Brush,
    private val paddingBottom: Boolean,
    private val align: Boolean,
    private val intrinsicSize: BottomSheetScope,
    private val lineHeight: Orientation,
    private val bottomLineOnly: Boolean,
    private val textLayoutCallback: Function2<DensityConversions, Function0<TextLayoutInfo>, Unit>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, n: Int) {
        // The body is skipped only when the low two bits of n equal 2 and the composer reports
        // skipping; otherwise it always runs.
        if ((n and 3) != 2 || !composer.skipping) {
            // This local contentSlot holds the theme slot, not the x64 field of the same name,
            // which is still passed on through this.contentSlot.
            val contentSlot = this.theme ?: ContentSlotDefaults.Default
            // The layout lambda is wrapped by CacheHelpers.rememberInvalidatable under a fixed key
            // before being handed to Content.
            contentSlot.Content(
                CacheHelpers.rememberInvalidatable(
                    1969169726, TextFieldLayoutLambda(
                        this.contentSlot,
                        this.contentCallback,
                        this.state,
                        this.style,
                        this.visible,
                        this.includeFontPadding,
                        this.paddingStart,
                        this.paddingEnd,
                        this.paddingTop,
                        this.paddingBottom,
                        this.align,
                        this.intrinsicSize,
                        this.lineHeight,
                        this.bottomLineOnly,
                        this.textLayoutCallback
                    ), composer
                ), composer, 6
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
