/*
 * Draws button label text with the given color and font weight, styled with buttonStyle from the
 * typography local.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope

class ProfisButtonContent(
    val text: String,
    val color: Long,
    val fontWeight: TextWeight,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Drawing is skipped when the changed bits masked with 0x11 equal 16 and the composer
        // allows skipping; otherwise the text is emitted again.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val style = composer.consume(TypographyLocals.localTypography).buttonStyle
            Texts.text(
                this.text, null, this.color, 0L, null, this.fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composer, 0, 0, 65498
            )
        }
    }
}
