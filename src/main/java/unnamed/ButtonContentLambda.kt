/*
 * Keeps every argument for one ToggleSurfaces.AnimatedToggleSurface call, so invoking the object
 * repeats that call with the same values. The changed and default masks are passed through
 * ArrayUtils.spreadBits first, and temporary is forwarded unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ButtonContentLambda(
    val enabled: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val backgroundColor: Long,
    val segmentBackgroundColor: BottomSheetScope,
    val segmentContentColor: InputConfig,
    val segmentBorderColor: AnimationSpecFactory,
    val segmentShape: Long,
    val segmentGap: Float,
    val segmentsCount: Float,
    val selectedSegmentIndex: ColorSpec,
    val content: ComposableLambda,
    val changed: Int,
    val default: Int,
    val temporary: Int,
) {
    @Composable
    operator fun invoke() {
        // Bit 0x1 is forced on before spreading, so a changed value of 0 is passed to spreadBits
        // as 1.
        val updatedChanged = ArrayUtils.spreadBits(changed or 0x1)
        val updatedDefault = ArrayUtils.spreadBits(default)
        ToggleSurfaces.AnimatedToggleSurface(
            enabled,
            onClick,
            modifier,
            backgroundColor,
            segmentBackgroundColor,
            segmentContentColor,
            segmentBorderColor,
            segmentShape,
            segmentGap,
            segmentsCount,
            selectedSegmentIndex,
            content,
            updatedChanged,
            updatedDefault,
            temporary,
        )
    }
}
