/*
 * Composable block that renders its Int argument as text, using bodyLarge typography and the color
 * scheme's textColor.
 */
package unnamed

internal object TextComposableHolder {
    @JvmField
    val DefaultTextStyle = ComposableBlock(-211443229, false) { index: Int, composer: Composer, changed: Int ->
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(index)) 4 else 2) else changed
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = index.toString()
            val style = (composer.consume(TypographyLocals.LocalTypography) as AppTypography).bodyLarge
            TextComposables.text(text, null, (composer.consume(ColorSchemeLocals.LocalColorScheme) as AppColorScheme).textColor.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                0, 0, 65530)
        }
    }
}
