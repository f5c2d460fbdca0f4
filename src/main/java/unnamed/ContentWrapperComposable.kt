/*
 * Stores every argument of one ContentWrapper call and repeats that call when invoked with a
 * composer, so the call can be rerun with the same values. Bit 1 is added to flags, and both flag
 * words pass through updateChangedFlags first. The changed value given to invoke is not used.
 */
package unnamed

import androidx.compose.ui.Modifier

class ContentWrapperComposable(private val state: FieldState, private val modifier: Modifier, private val enabled: Boolean, private val visible: Boolean, private val interactionSource: InteractionSpec, private val shape: ShapeSpec?, private val colors: ColorSpec, private val content: (Density, () -> LayoutSnapshot) -> Unit, private val onClick: StyleSpec?, private val elevation: ElevationSpec?, private val textStyle: TextStyleSpec?, private val scope: LayoutScope?, private val flags: Int, private val extraFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ContentWrapper(state, modifier, enabled, visible, interactionSource, shape, colors, content, onClick, elevation, textStyle, scope, composer, updateChangedFlags(flags or 1), updateChangedFlags(extraFlags))
    }
}
