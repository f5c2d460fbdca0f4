/*
 * Restart lambda that re-renders ThemeColorPreview.ColorPreview with its captured arguments and
 * the given composer. It passes the captured flags with bit 0 set through FlagUtils.spreadBits.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ScreenContentLambda4(
    val state: ColorPalette3,
    val flow: Typography2,
    val defaults: ContentDefaults,
    val wrapper: ComposableBlock,
    val flags: Int,
) : Lambda<Unit>(2), Function2<UiComposer?, Int, Unit> {
    override fun invoke(p1: UiComposer?, p2: Int) {
        val d = FlagUtils.spreadBits(flags or 0x1)
        ThemeColorPreview.ColorPreview(state, flow, defaults, wrapper, p1, d)
    }
}
