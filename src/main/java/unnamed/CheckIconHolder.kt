/*
 * Holds a single composable content object wrapping CheckIconContent. That content loads a painter
 * resource and draws it at size 20, with a tint taken from the theme colour scheme. It skips
 * drawing when the composer reports no change.
 */
package unnamed

import androidx.compose.ui.Modifier

object CheckIconHolder {

    val checkIconLambda: ComposableContent = ComposableContent(506977927, false, CheckIconContent)

    /** The check icon's vector, built once on first use and shared (ComponentStyles.drawCheckIcon). */
    var cached: androidx.compose.ui.graphics.vector.ImageVector? = null

    object CheckIconContent : (UiComposer, Int) -> Unit {

        override fun invoke(composer: UiComposer, changed: Int) {
            // пропускаем, если входные данные не изменились
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val checkSize = 20f
                val iconModifier = androidx.compose.foundation.layout.f.l(Modifier, checkSize)
                IconBox.fromPainter(
                    PainterResources.load(2131230949, composer, 0),
                    null,
                    iconModifier,
                    ThemeColorExtensions.determineMaximumInclusionCriteria(
                        composer.consume(LocalTheme.colors) as ThemeColors
                    ),
                    composer,
                    432,
                    0,
                )
            }
        }
    }
}
